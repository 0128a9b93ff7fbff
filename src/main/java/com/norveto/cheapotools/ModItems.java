/*
 * Declares the mod's items on a deferred register in the cheapotools namespace: two plain material
 * items and ten tools, five per tier, each built from the matching ToolMaterial. The holders
 * resolve only after registration, which is why FailureMechanic and ModCreativeTabs call get() on
 * them lazily. Each factory receives the registry-supplied properties, so the pickaxe and sword
 * add their tool setup to those properties while the other tools pass them to their item class.
 */
package com.norveto.cheapotools;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("cheapotools");

	// Base material of the iron tier.
	public static final DeferredItem<Item> CHEAPO_IRON = ITEMS.registerSimpleItem("cheapo_iron");

	// Base material of the diamond tier.
	public static final DeferredItem<Item> CHEAPO_DIAMOND = ITEMS.registerSimpleItem("cheapo_diamond");

	// Pickaxes and swords are plain Items with tool properties; axes, shovels
	// and hoes use their dedicated item classes.
	public static final DeferredItem<Item> CHEAPO_IRON_PICKAXE = ITEMS.registerItem(
		"cheapo_iron_pickaxe",
		props -> new Item(props.pickaxe(CheapoToolMaterials.CHEAPO_IRON, 1.0F, -2.8F))
	);

	/**
	 * The two floats are added to the material's stats: 6.0 plus CHEAPO_IRON's 2.0 gives an 8.0
	 * damage bonus, and -3.1 on the base attack speed of 4.0 gives 0.9 swings per second.
	 */
	public static final DeferredItem<AxeItem> CHEAPO_IRON_AXE = ITEMS.registerItem(
		"cheapo_iron_axe",
		props -> new AxeItem(CheapoToolMaterials.CHEAPO_IRON, 6.0F, -3.1F, props)
	);

	public static final DeferredItem<ShovelItem> CHEAPO_IRON_SHOVEL = ITEMS.registerItem(
		"cheapo_iron_shovel",
		props -> new ShovelItem(CheapoToolMaterials.CHEAPO_IRON, 1.5F, -3.0F, props)
	);

	public static final DeferredItem<Item> CHEAPO_IRON_SWORD = ITEMS.registerItem(
		"cheapo_iron_sword",
		props -> new Item(props.sword(CheapoToolMaterials.CHEAPO_IRON, 3.0F, -2.4F))
	);

	public static final DeferredItem<HoeItem> CHEAPO_IRON_HOE = ITEMS.registerItem(
		"cheapo_iron_hoe",
		props -> new HoeItem(CheapoToolMaterials.CHEAPO_IRON, -2.0F, -1.0F, props)
	);

	// Diamond tier (see CheapoToolMaterials.CHEAPO_DIAMOND).
	public static final DeferredItem<Item> CHEAPO_DIAMOND_PICKAXE = ITEMS.registerItem(
		"cheapo_diamond_pickaxe",
		props -> new Item(props.pickaxe(CheapoToolMaterials.CHEAPO_DIAMOND, 1.0F, -2.8F))
	);

	/**
	 * The lower 5.0 here offsets the diamond material's 3.0 bonus, landing on the same 8.0 damage
	 * bonus as the iron axe while swinging slightly faster at 1.0.
	 */
	public static final DeferredItem<AxeItem> CHEAPO_DIAMOND_AXE = ITEMS.registerItem(
		"cheapo_diamond_axe",
		props -> new AxeItem(CheapoToolMaterials.CHEAPO_DIAMOND, 5.0F, -3.0F, props)
	);

	public static final DeferredItem<ShovelItem> CHEAPO_DIAMOND_SHOVEL = ITEMS.registerItem(
		"cheapo_diamond_shovel",
		props -> new ShovelItem(CheapoToolMaterials.CHEAPO_DIAMOND, 1.5F, -3.0F, props)
	);

	public static final DeferredItem<Item> CHEAPO_DIAMOND_SWORD = ITEMS.registerItem(
		"cheapo_diamond_sword",
		props -> new Item(props.sword(CheapoToolMaterials.CHEAPO_DIAMOND, 3.0F, -2.4F))
	);

	public static final DeferredItem<HoeItem> CHEAPO_DIAMOND_HOE = ITEMS.registerItem(
		"cheapo_diamond_hoe",
		props -> new HoeItem(CheapoToolMaterials.CHEAPO_DIAMOND, -3.0F, 0.0F, props)
	);

	private ModItems() {}
}

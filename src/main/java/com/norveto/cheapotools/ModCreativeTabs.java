/*
 * Registers one creative tab in the cheapotools namespace whose icon is the cheapo iron material
 * and whose contents are the two materials and their ten tools. Both lambdas run only when the
 * game builds the tab, by which point the ModItems holders can be resolved with get().
 */
package com.norveto.cheapotools;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(
		Registries.CREATIVE_MODE_TAB,
		"cheapotools"
	);

	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CHEAPO_TOOLS_TAB = CREATIVE_MODE_TABS.register(
		"cheapo_tools_tab",
		() -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.cheapotools"))
			.icon(() -> ModItems.CHEAPO_IRON.get().getDefaultInstance())
			.displayItems((parameters, output) -> {
				// Each tier's material, followed by that tier's tools.
				output.accept(ModItems.CHEAPO_IRON.get());
				output.accept(ModItems.CHEAPO_IRON_PICKAXE.get());
				output.accept(ModItems.CHEAPO_IRON_AXE.get());
				output.accept(ModItems.CHEAPO_IRON_SHOVEL.get());
				output.accept(ModItems.CHEAPO_IRON_SWORD.get());
				output.accept(ModItems.CHEAPO_IRON_HOE.get());
				// Any new tool item needs its own accept call here; the tab lists exactly these
				// twelve entries in this order.
				output.accept(ModItems.CHEAPO_DIAMOND.get());
				output.accept(ModItems.CHEAPO_DIAMOND_PICKAXE.get());
				output.accept(ModItems.CHEAPO_DIAMOND_AXE.get());
				output.accept(ModItems.CHEAPO_DIAMOND_SHOVEL.get());
				output.accept(ModItems.CHEAPO_DIAMOND_SWORD.get());
				output.accept(ModItems.CHEAPO_DIAMOND_HOE.get());
			}).build()
	);

	private ModCreativeTabs() {}
}

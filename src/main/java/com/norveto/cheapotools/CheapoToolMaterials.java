package com.norveto.cheapotools;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ToolMaterial;

// Stats and repair materials for the cheapo tool tiers.
public class CheapoToolMaterials {
	// Iron-level tier: mines what iron tools mine, repaired with the cheapo iron tag.
	public static final ToolMaterial CHEAPO_IRON = new ToolMaterial(
		BlockTags.INCORRECT_FOR_IRON_TOOL,
		250,
		6.0F,
		2.0F,
		14,
		ModTags.CHEAPO_IRON_REPAIR
	);

	// Diamond-level tier: mines what diamond tools mine, repaired with the cheapo diamond tag.
	public static final ToolMaterial CHEAPO_DIAMOND = new ToolMaterial(
		BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
		1561,
		8.0F,
		3.0F,
		10,
		ModTags.CHEAPO_DIAMOND_REPAIR
	);

	/**
	 * Holds constants only; not instantiable.
	 */
	private CheapoToolMaterials() {}
}

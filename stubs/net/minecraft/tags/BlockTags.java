// Stand-in for Minecraft's block tags that the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

/**
 * This stub holds only these two tags; Minecraft defines many more.
 */
public class BlockTags {
	public static final TagKey<Block> INCORRECT_FOR_IRON_TOOL = TagKey.create(Registries.BLOCK,
		Identifier.fromNamespaceAndPath("minecraft", "incorrect_for_iron_tool"));
	public static final TagKey<Block> INCORRECT_FOR_DIAMOND_TOOL = TagKey.create(Registries.BLOCK,
		Identifier.fromNamespaceAndPath("minecraft", "incorrect_for_diamond_tool"));
}

/*
 * Creates item tag keys in the cheapotools namespace for repairing each tool tier; a key only
 * names a tag, and its member items come from data files loaded at runtime.
 */
package com.norveto.cheapotools;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

// Repair material tags for the cheapo tool tiers, used by CheapoToolMaterials.
public class ModTags {
	public static final TagKey<Item> CHEAPO_IRON_REPAIR = itemTag("cheapo_iron_tool_materials");
	public static final TagKey<Item> CHEAPO_DIAMOND_REPAIR = itemTag("cheapo_diamond_tool_materials");

	private static TagKey<Item> itemTag(String key) {
		return TagKey.create(
			Registries.ITEM,
			Identifier.fromNamespaceAndPath("cheapotools", key)
		);
	}

	private ModTags() {}
}

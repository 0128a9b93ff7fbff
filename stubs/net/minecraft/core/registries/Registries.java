// Stand-in for Minecraft's registry keys, each the registry's name.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;

public class Registries {
	public static final Identifier ITEM = Identifier.fromNamespaceAndPath("minecraft", "item");
	public static final Identifier BLOCK = Identifier.fromNamespaceAndPath("minecraft", "block");
	public static final Identifier CREATIVE_MODE_TAB = Identifier.fromNamespaceAndPath("minecraft", "creative_mode_tab");
}

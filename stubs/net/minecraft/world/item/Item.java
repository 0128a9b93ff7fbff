// Stand-in for Minecraft's Item: its id and, for a tool, its material.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

public class Item {
	private final Identifier id;
	final ToolMaterial material;

	public Item(Properties properties) {
		this.id = properties.id;
		this.material = properties.material;
	}

	public ItemStack getDefaultInstance() {
		return new ItemStack(this);
	}

	@Override
	public String toString() {
		return String.valueOf(id);
	}

	public static class Properties {
		private Identifier id;
		private ToolMaterial material;

		public Properties setId(Identifier id) {
			this.id = id;
			return this;
		}

		/**
		 * Damage and speed are ignored here, while the game's Properties turns them into attack
		 * attributes.
		 */
		public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material);
		}

		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material);
		}

		Properties tool(ToolMaterial material) {
			this.material = material;
			return this;
		}
	}
}

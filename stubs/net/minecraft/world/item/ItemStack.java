// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

public class ItemStack {
	private final Item item;
	private int count = 1;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public boolean isEmpty() {
		return count <= 0;
	}

	// A tool's durability, 0 for any other item.
	public int getMaxDamage() {
		return item.material == null ? 0 : item.material.durability();
	}
}

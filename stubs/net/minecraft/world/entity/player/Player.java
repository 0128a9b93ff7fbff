// Stand-in for Minecraft's Player: the stack in the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final ItemStack mainHand;

	public Player(Level level, ItemStack mainHand) {
		super(level, 0, 0, 0);
		this.mainHand = mainHand;
	}

	public ItemStack getMainHandItem() {
		return mainHand;
	}

	/**
	 * This stub only prints, where the game broadcasts the break effect of the slot to clients.
	 */
	public void onEquippedItemBroken(Item item, EquipmentSlot slot) {
		System.out.println("The game: " + item + " broke in the " + slot + " slot");
	}
}

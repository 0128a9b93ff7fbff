// Stand-in for Minecraft's Level: which side it runs on, and explosions.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public class Level implements LevelAccessor {
	private final boolean clientSide;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	/**
	 * Only prints, while the game's explode damages entities and can destroy blocks.
	 */
	public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		System.out.printf("The game: explosion of power %.1f at %.1f, %.1f, %.1f (%s)%n", power, x, y, z, interaction);
	}

	public enum ExplosionInteraction {
		NONE,
		BLOCK
	}
}

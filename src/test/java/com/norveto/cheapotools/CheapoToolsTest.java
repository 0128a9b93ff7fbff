/*
 * Loads the mod once as the loader would, then posts break and attack events on the game bus and
 * checks what happens. The level and player subclasses record explosions and broken items. Each
 * event test first fixes one tier and tool's config with set, so that a single outcome is
 * expected, then checks cancellation, the hand stack and the recorded explosions. Config values
 * are static and shared across tests, so each test uses its own tier-and-tool pairs, and the file
 * test reads only pairs that no other test sets.
 */
package com.norveto.cheapotools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Loads the mod once, as the loader does, and goes through its own classes.
class CheapoToolsTest {
	/**
	 * Both entry points get this one container, so the first test can find the config screen
	 * extension on it after both constructors have run.
	 */
	private static final ModContainer CONTAINER = new ModContainer("cheapotools");

	// Records each explosion instead of printing it.
	static class RecordingLevel extends Level {
		/**
		 * Holds one entry per explode call: x, y, z, power and interaction joined by spaces. A
		 * break at (1, 2, 3) with power 3.0 records "1.5 2.5 3.5 3.0 NONE".
		 */
		final List<String> explosions = new ArrayList<>();

		RecordingLevel(boolean clientSide) {
			super(clientSide);
		}

		@Override
		public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
			explosions.add(x + " " + y + " " + z + " " + power + " " + interaction);
		}
	}

	// Records the item reported broken.
	static class RecordingPlayer extends Player {
		/**
		 * Stays null unless the game hook for a broken equipped item is called.
		 */
		Item broken;

		RecordingPlayer(Level level, Item item) {
			super(level, new ItemStack(item));
		}

		@Override
		public void onEquippedItemBroken(Item item, EquipmentSlot slot) {
			broken = item;
		}
	}

	@BeforeAll
	static void load() throws Exception {
		// The config file that the container reads from the working directory at load.
		Files.createDirectories(Path.of("config"));
		// Only the diamond hoe is set here. The explosionPower of 99.0 lets the last test check
		// that an out-of-range value falls back to its default of 2.0.
		Files.writeString(Path.of("config", "cheapotools-common.toml"),
			"[cheapo_diamond.hoe]\nfailChance = 0.5\nexplodeWeight = 7\nexplosionPower = 99.0\n");
		// This must run before any test reads Config or a deferred item, because registering the
		// deferred registers is what binds their holders.
		new CheapoTools(BusBuilder.builder().build(), CONTAINER);
		new CheapoToolsClient(CONTAINER);
	}

	/**
	 * Sets all three weights and turns block damage off, so nothing from an earlier call carries
	 * over. It returns the config so a caller can change more values, such as explosionPower.
	 */
	private static Config.ToolOutcomeConfig set(Config.Tier tier, Config.ToolType tool, double failChance,
		int fizzle, int brk, int explode) {
		Config.ToolOutcomeConfig cfg = Config.get(tier, tool);
		cfg.failChance.set(failChance);
		cfg.fizzleWeight.set(fizzle);
		cfg.breakWeight.set(brk);
		cfg.explodeWeight.set(explode);
		cfg.explosionDamagesBlocks.set(false);
		return cfg;
	}

	private static BreakBlockEvent breakBlock(Player player) {
		return NeoForge.EVENT_BUS.post(new BreakBlockEvent(player.level(), new BlockPos(1, 2, 3), player));
	}

	@Test
	void loadingRegistersItemsTabAndConfigScreen() {
		CreativeModeTab tab = ModCreativeTabs.CHEAPO_TOOLS_TAB.get();
		List<String> names = new ArrayList<>();
		for (String tier : List.of("cheapo_iron", "cheapo_diamond")) {
			names.add("cheapotools:" + tier);
			for (String tool : List.of("pickaxe", "axe", "shovel", "sword", "hoe")) {
				names.add("cheapotools:" + tier + "_" + tool);
			}
		}
		// The expected order is each tier's material followed by its pickaxe, axe, shovel, sword
		// and hoe, with the iron tier first.
		assertEquals(names, tab.getDisplayItems().stream().map(Item::toString).toList());
		assertEquals("itemGroup.cheapotools", tab.getDisplayName().key());
		assertEquals(ModItems.CHEAPO_IRON.get(), tab.getIconItem().getItem());
		IConfigScreenFactory factory = CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
		assertInstanceOf(ConfigurationScreen.class, factory.createScreen(CONTAINER, null));
	}

	@Test
	void failedBreakAppliesTheRolledOutcome() {
		Item pickaxe = ModItems.CHEAPO_IRON_PICKAXE.get();
		RecordingLevel level = new RecordingLevel(false);

		set(Config.Tier.CHEAPO_IRON, Config.ToolType.PICKAXE, 1.0, 0, 1, 0);
		RecordingPlayer player = new RecordingPlayer(level, pickaxe);
		BreakBlockEvent event = breakBlock(player);
		// With only the break weight set, the block stays, the client is told, the stack is used
		// up and the game hook reports the pickaxe.
		assertTrue(event.isCanceled());
		assertTrue(event.getNotifyClient());
		assertTrue(player.getMainHandItem().isEmpty());
		assertEquals(pickaxe, player.broken);

		Config.ToolOutcomeConfig cfg = set(Config.Tier.CHEAPO_IRON, Config.ToolType.PICKAXE, 1.0, 0, 0, 1);
		cfg.explosionPower.set(3.0);
		player = new RecordingPlayer(level, pickaxe);
		assertTrue(breakBlock(player).isCanceled());
		cfg.explosionDamagesBlocks.set(true);
		breakBlock(player);
		// Both explosions happen at the centre of the block. The interaction follows
		// explosionDamagesBlocks, NONE and then BLOCK, and an explosion leaves the stack in hand.
		assertEquals(List.of("1.5 2.5 3.5 3.0 NONE", "1.5 2.5 3.5 3.0 BLOCK"), level.explosions);
		assertFalse(player.getMainHandItem().isEmpty());

		set(Config.Tier.CHEAPO_IRON, Config.ToolType.PICKAXE, 1.0, 1, 0, 0);
		assertTrue(breakBlock(player).isCanceled());
		assertFalse(player.getMainHandItem().isEmpty());
		// A fizzle cancels the break without a new explosion, so the count stays at the two from
		// before.
		assertEquals(2, level.explosions.size());

		set(Config.Tier.CHEAPO_IRON, Config.ToolType.PICKAXE, 0.0, 0, 1, 0);
		assertFalse(breakBlock(player).isCanceled());
	}

	@Test
	void materialsAndClientSideBreaksNeverFail() {
		set(Config.Tier.CHEAPO_DIAMOND, Config.ToolType.AXE, 1.0, 0, 1, 0);
		// The material item is not a tool, so its break goes through even though the axe config
		// makes failure certain.
		assertFalse(breakBlock(new RecordingPlayer(new Level(false), ModItems.CHEAPO_DIAMOND.get())).isCanceled());
		// On a client-side level nothing fails, so the axe breaks the block and stays in hand.
		RecordingPlayer player = new RecordingPlayer(new Level(true), ModItems.CHEAPO_DIAMOND_AXE.get());
		assertFalse(breakBlock(player).isCanceled());
		assertFalse(player.getMainHandItem().isEmpty());
	}

	@Test
	void failedAttackExplodesAtTheTarget() {
		set(Config.Tier.CHEAPO_DIAMOND, Config.ToolType.SWORD, 1.0, 0, 0, 1).explosionPower.set(2.0);
		RecordingLevel level = new RecordingLevel(false);
		RecordingPlayer player = new RecordingPlayer(level, ModItems.CHEAPO_DIAMOND_SWORD.get());
		AttackEntityEvent event = NeoForge.EVENT_BUS.post(new AttackEntityEvent(player, new Entity(level, 4, 5, 6)));
		assertTrue(event.isCanceled());
		// This explosion is at the target's own coordinates, while block breaks add 0.5 to each
		// coordinate.
		assertEquals(List.of("4.0 5.0 6.0 2.0 NONE"), level.explosions);
	}

	@Test
	void configFileSetsOneTierAndToolAndKeepsDefaultsOutOfRange() {
		Config.ToolOutcomeConfig hoe = Config.get(Config.Tier.CHEAPO_DIAMOND, Config.ToolType.HOE);
		assertEquals(0.5, hoe.failChance.get());
		assertEquals(7, hoe.explodeWeight.get());
		assertEquals(2.0, hoe.explosionPower.get());
		// Tiers and tools that the file leaves out keep their defaults.
		assertEquals(0.08, Config.get(Config.Tier.CHEAPO_DIAMOND, Config.ToolType.SHOVEL).failChance.get());
		assertEquals(0.05, Config.get(Config.Tier.CHEAPO_IRON, Config.ToolType.HOE).failChance.get());
	}
}

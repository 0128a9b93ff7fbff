package com.norveto.cheapotools;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;

// The tool-failure mechanic: event listeners that roll each Cheapo tool's
// configured failure chance on every use and, when it lands, cancel the normal
// effect in favor of one of three outcomes (fizzle, break, explode). What isn't
// rolled to fail proceeds unchanged.
//
// Block breaking and entity attacks are rolled separately, each in its own
// listener.
//
// Values are keyed by tool *tier* (iron vs diamond) and tool *type* (pickaxe,
// axe, shovel, sword, hoe); see Config.
public class FailureMechanic {
	private static final Random RANDOM = new Random();

	private enum Outcome {
		FIZZLE,
		BREAK,
		EXPLODE
	}

	private record ToolEntry(Config.Tier tier, Config.ToolType toolType) {}

	private static Map<Item, ToolEntry> toolLookup;

	// Built lazily on first use, since the items only exist after registration.
	private static Map<Item, ToolEntry> toolLookup() {
		// Not synchronized; the map is built once and reused, and it must cover every tool item or
		// that tool never fails.
		if (toolLookup == null) {
			Map<Item, ToolEntry> map = new HashMap<>();

			registerTier(map, Config.Tier.CHEAPO_IRON,
				ModItems.CHEAPO_IRON_PICKAXE.get(), ModItems.CHEAPO_IRON_AXE.get(),
				ModItems.CHEAPO_IRON_SHOVEL.get(), ModItems.CHEAPO_IRON_SWORD.get(),
				ModItems.CHEAPO_IRON_HOE.get());

			registerTier(map, Config.Tier.CHEAPO_DIAMOND,
				ModItems.CHEAPO_DIAMOND_PICKAXE.get(), ModItems.CHEAPO_DIAMOND_AXE.get(),
				ModItems.CHEAPO_DIAMOND_SHOVEL.get(), ModItems.CHEAPO_DIAMOND_SWORD.get(),
				ModItems.CHEAPO_DIAMOND_HOE.get());

			toolLookup = map;
		}
		return toolLookup;
	}

	private static void registerTier(Map<Item, ToolEntry> map, Config.Tier tier,
		Item pickaxe, Item axe, Item shovel, Item sword, Item hoe) {
		map.put(pickaxe, new ToolEntry(tier, Config.ToolType.PICKAXE));
		map.put(axe, new ToolEntry(tier, Config.ToolType.AXE));
		map.put(shovel, new ToolEntry(tier, Config.ToolType.SHOVEL));
		map.put(sword, new ToolEntry(tier, Config.ToolType.SWORD));
		map.put(hoe, new ToolEntry(tier, Config.ToolType.HOE));
	}

	// On a failed roll the block break is cancelled and the client is told to
	// restore the block, then the rolled outcome is applied.
	@SubscribeEvent
	public static void onBreakBlock(BreakBlockEvent event) {
		// Only a server-side Level is rolled, so each break is rolled once and never on the client
		// copy.
		if (!(event.getLevel() instanceof Level level) || level.isClientSide()) {
			return;
		}

		Player player = event.getPlayer();
		ItemStack stack = player.getMainHandItem();

		ToolEntry entry = toolLookup().get(stack.getItem());
		if (entry == null) {
			return;
		}

		Config.ToolOutcomeConfig cfg = Config.get(entry.tier(), entry.toolType());
		// A roll in [0,1) fails only when below failChance, so 0.0 never fails and 1.0 always
		// fails; with the iron default 0.05, about one use in twenty fails.
		if (RANDOM.nextDouble() >= cfg.failChance.get()) {
			return;
		}

		// isClientSide already guaranteed above, so this only ever cancels the server's own event.
		event.setCanceled(true);
		// Without this notify, the client would keep showing the block as broken even though the
		// server kept it.
		event.setNotifyClient(true);

		switch (rollOutcome(cfg)) {
			case FIZZLE -> {}
			case BREAK -> breakTool(player, stack);
			case EXPLODE -> {
				BlockPos pos = event.getPos();
				// Offsets by 0.5 so the explosion is centred in the block rather than at its
				// corner.
				explode(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, cfg);
			}
		}
	}

	@SubscribeEvent
	public static void onAttackEntity(AttackEntityEvent event) {
		Player player = event.getEntity();
		// Attacks are rolled on the server only, so the outcome is applied once per hit.
		if (player.level().isClientSide()) {
			return;
		}

		ItemStack stack = player.getMainHandItem();

		ToolEntry entry = toolLookup().get(stack.getItem());
		if (entry == null) {
			return;
		}

		Config.ToolOutcomeConfig cfg = Config.get(entry.tier(), entry.toolType());
		if (RANDOM.nextDouble() >= cfg.failChance.get()) {
			return;
		}

		// Cancelling the attack means a failed hit deals no damage, whatever outcome follows.
		event.setCanceled(true);
		switch (rollOutcome(cfg)) {
			case FIZZLE -> {}
			case BREAK -> breakTool(player, stack);
			case EXPLODE -> {
				Entity target = event.getTarget();
				explode(player.level(), target.getX(), target.getY(), target.getZ(), cfg);
			}
		}
	}

	private static Outcome rollOutcome(Config.ToolOutcomeConfig cfg) {
		int fizzle = cfg.fizzleWeight.get();
		int brk = cfg.breakWeight.get();
		int explode = cfg.explodeWeight.get();

		// Keeps the bound positive for nextInt when every weight is 0.
		int total = Math.max(1, fizzle + brk + explode);
		int roll = RANDOM.nextInt(total);
		if (roll < fizzle) {
			return Outcome.FIZZLE;
		}
		if (roll < fizzle + brk) {
			return Outcome.BREAK;
		}
		return Outcome.EXPLODE;
	}

	private static void breakTool(Player player, ItemStack stack) {
		// The item is read before shrinking, because an emptied stack no longer reports the broken
		// tool's item.
		Item item = stack.getItem();
		stack.shrink(1);
		player.onEquippedItemBroken(item, EquipmentSlot.MAINHAND);
	}

	private static void explode(Level level, double x, double y, double z, Config.ToolOutcomeConfig cfg) {
		// Terrain damage only when the config allows it.
		Level.ExplosionInteraction interaction = cfg.explosionDamagesBlocks.get()
			? Level.ExplosionInteraction.BLOCK
			: Level.ExplosionInteraction.NONE;
		// A null source entity means the explosion is credited to nobody.
		level.explode(null, x, y, z, cfg.explosionPower.get().floatValue(), interaction);
	}

	private FailureMechanic() {}
}

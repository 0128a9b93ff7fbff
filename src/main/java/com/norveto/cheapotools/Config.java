/*
 * Declares a NeoForge config spec with one section per tool tier and, inside it, one subsection
 * per tool type, each holding a fail chance, three outcome weights, an explosion power and a
 * block-damage switch. A static block walks every Tier and ToolType, defines those values with the
 * tier's defaults and keeps the returned handles in nested EnumMaps. SPEC is built from the same
 * builder once that block has run, and FailureMechanic reads live values through get(...) and each
 * handle's get().
 */
package com.norveto.cheapotools;

import java.util.EnumMap;
import java.util.Map;

import net.neoforged.neoforge.common.ModConfigSpec;

// Every failure-related value in one place, keyed by tool tier and tool type.
public class Config {
	public enum Tier {
		// Per-tier defaults for fail chance, outcome weights and explosion power.
		CHEAPO_IRON("cheapo_iron", 0.05, 50, 35, 15, 1.0),
		/**
		 * Arguments are fail chance, then fizzle, break and explode weights, then explosion power.
		 * Each tier's weights sum to 100, so for an iron tool a failed use fizzles half the time
		 * and breaks 35% of the time, making a break 0.05 × 0.35 = 1.75% of all uses.
		 */
		CHEAPO_DIAMOND("cheapo_diamond", 0.08, 40, 35, 25, 2.0);

		// Config section name for this tier.
		final String id;
		final double defaultFailChance;

		final int defaultFizzleWeight;
		final int defaultBreakWeight;
		final int defaultExplodeWeight;
		final double defaultExplosionPower;

		Tier(String id, double defaultFailChance, int defaultFizzleWeight,
			int defaultBreakWeight, int defaultExplodeWeight, double defaultExplosionPower) {
			this.id = id;
			this.defaultFailChance = defaultFailChance;

			this.defaultFizzleWeight = defaultFizzleWeight;
			this.defaultBreakWeight = defaultBreakWeight;
			this.defaultExplodeWeight = defaultExplodeWeight;
			this.defaultExplosionPower = defaultExplosionPower;
		}
	}

	public enum ToolType {
		PICKAXE("pickaxe"),
		AXE("axe"),
		SHOVEL("shovel"),
		SWORD("sword"),
		HOE("hoe");

		final String id;

		ToolType(String id) {
			this.id = id;
		}
	}

	// A fail chance plus the {fizzle, break, explode} weights and explosion
	// settings fully describe one tool's failure behavior.
	public static final class ToolOutcomeConfig {
		public final ModConfigSpec.DoubleValue failChance;

		public final ModConfigSpec.IntValue fizzleWeight;
		public final ModConfigSpec.IntValue breakWeight;
		public final ModConfigSpec.IntValue explodeWeight;

		public final ModConfigSpec.DoubleValue explosionPower;
		/**
		 * Unlike the other values this one has no per-tier default; every tool starts with false.
		 */
		public final ModConfigSpec.BooleanValue explosionDamagesBlocks;

		ToolOutcomeConfig(ModConfigSpec.DoubleValue failChance,
			ModConfigSpec.IntValue fizzleWeight, ModConfigSpec.IntValue breakWeight, ModConfigSpec.IntValue explodeWeight,
			ModConfigSpec.DoubleValue explosionPower, ModConfigSpec.BooleanValue explosionDamagesBlocks) {
			this.failChance = failChance;

			this.fizzleWeight = fizzleWeight;
			this.breakWeight = breakWeight;
			this.explodeWeight = explodeWeight;

			this.explosionPower = explosionPower;
			this.explosionDamagesBlocks = explosionDamagesBlocks;
		}
	}

	private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	private static final Map<Tier, Map<ToolType, ToolOutcomeConfig>> TOOL_CONFIGS = new EnumMap<>(Tier.class);

	static {
		for (Tier tier : Tier.values()) {
			Map<ToolType, ToolOutcomeConfig> perTool = new EnumMap<>(ToolType.class);

			// Every push is matched by a pop below, giving paths such as
			// cheapo_iron.pickaxe.failChance; a missing pop would nest every later section inside
			// this one.
			BUILDER.push(tier.id);

			for (ToolType tool : ToolType.values()) {
				BUILDER.push(tool.id);

				ModConfigSpec.DoubleValue failChance = BUILDER.comment(
						"Chance [0.0-1.0] that using this tool triggers a failure outcome instead of the normal result."
					)
					.defineInRange("failChance", tier.defaultFailChance, 0.0, 1.0);

				ModConfigSpec.IntValue fizzleWeight = BUILDER.comment(
						"Relative weight of the 'fizzle' outcome (nothing happens, tool undamaged) among this tool's failures."
					)
					.defineInRange("fizzleWeight", tier.defaultFizzleWeight, 0, Integer.MAX_VALUE);

				ModConfigSpec.IntValue breakWeight = BUILDER.comment(
						"Relative weight of the 'break' outcome (tool destroyed immediately) among this tool's failures."
					)
					.defineInRange("breakWeight", tier.defaultBreakWeight, 0, Integer.MAX_VALUE);

				ModConfigSpec.IntValue explodeWeight = BUILDER.comment(
						"Relative weight of the 'explode' outcome (small explosion at the block/entity location) among this tool's failures."
					)
					.defineInRange("explodeWeight", tier.defaultExplodeWeight, 0, Integer.MAX_VALUE);

				ModConfigSpec.DoubleValue explosionPower = BUILDER.comment(
						"Explosion power used for this tool's 'explode' outcome."
					)
					.defineInRange("explosionPower", tier.defaultExplosionPower, 0.0, 10.0);

				ModConfigSpec.BooleanValue explosionDamagesBlocks = BUILDER.comment(
						"Whether this tool's 'explode' outcome destroys terrain, or is damage-only."
					)
					.define("explosionDamagesBlocks", false);

				perTool.put(tool, new ToolOutcomeConfig(failChance, fizzleWeight, breakWeight, explodeWeight,
					explosionPower, explosionDamagesBlocks));
				BUILDER.pop();
			}

			BUILDER.pop();

			TOOL_CONFIGS.put(tier, perTool);
		}
	}

	/**
	 * Static initializers run in textual order, so declaring SPEC after the static block ensures
	 * build() sees every value defined there.
	 */
	public static final ModConfigSpec SPEC = BUILDER.build();

	/**
	 * The static block fills an entry for every Tier and ToolType pair, so any pair of constants
	 * finds a config.
	 */
	public static ToolOutcomeConfig get(Tier tier, ToolType tool) {
		return TOOL_CONFIGS.get(tier).get(tool);
	}

	private Config() {}
}

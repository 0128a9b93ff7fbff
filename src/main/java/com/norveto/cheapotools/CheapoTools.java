package com.norveto.cheapotools;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

// Common entry point for the "cheapotools" mod, loaded on clients and servers alike.
@Mod("cheapotools")
public class CheapoTools {
	/**
	 * The loader constructs this once, passing the mod bus and this mod's own container.
	 */
	public CheapoTools(IEventBus modEventBus, ModContainer container) {
		// NeoForge creates these entries later, during its registry events on the mod bus.
		ModItems.ITEMS.register(modEventBus);
		ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);

		// The failure listeners are static, so the class itself goes on the game bus.
		NeoForge.EVENT_BUS.register(FailureMechanic.class);

		// Saved as config/cheapotools-common.toml; the client's config screen shows it.
		container.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
	}
}

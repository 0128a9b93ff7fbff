package com.norveto.cheapotools;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// Client-only entry point for the "cheapotools" mod; dist=CLIENT keeps it
// from loading on dedicated servers.
@Mod(value = "cheapotools", dist = Dist.CLIENT)
public class CheapoToolsClient {
	/**
	 * Runs on the client only, so the config screen registration never touches a server.
	 */
	public CheapoToolsClient(ModContainer container) {
		// Exposes the in-game config screen for this mod's config.
		container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
	}
}

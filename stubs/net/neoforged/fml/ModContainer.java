// Stand-in for NeoForge's ModContainer: a mod's extension points and configs.
package net.neoforged.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
	private final String modId;
	private final Map<Class<?>, Object> extensions = new HashMap<>();

	public ModContainer(String modId) {
		this.modId = modId;
	}

	public <T> void registerExtensionPoint(Class<T> type, T extension) {
		extensions.put(type, extension);
	}

	public <T> Optional<T> getCustomExtension(Class<T> type) {
		return Optional.ofNullable(type.cast(extensions.get(type)));
	}

	// Reads config/<modid>-common.toml from the working directory when it exists.
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
		// This stub loads the file at once and only if it exists; NeoForge loads later and writes
		// defaults when the file is missing.
		Path file = Path.of("config", modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
		if (Files.exists(file)) {
			spec.load(file);
		}
	}
}

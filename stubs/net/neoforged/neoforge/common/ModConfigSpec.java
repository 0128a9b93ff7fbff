// Stand-in for NeoForge's ModConfigSpec: values by dotted path, with defaults and ranges.
package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	// A value found at its path, of its type and in its range, takes the file's value; any other
	// keeps its default.
	public void load(Path file) {
		Config config = new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR);
		for (ConfigValue<?> value : values) {
			value.accept(config.get(value.path));
		}
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		/**
		 * This stub drops the comment, while NeoForge writes comments into the config file.
		 */
		public Builder comment(String comment) {
			return this;
		}

		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			return add(new DoubleValue(pathOf(name), defaultValue, o -> o instanceof Double d && d >= min && d <= max));
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return add(new IntValue(pathOf(name), defaultValue, o -> o instanceof Integer i && i >= min && i <= max));
		}

		public BooleanValue define(String name, boolean defaultValue) {
			return add(new BooleanValue(pathOf(name), defaultValue, o -> o instanceof Boolean));
		}

		public ModConfigSpec build() {
			return new ModConfigSpec(List.copyOf(values));
		}

		private String pathOf(String name) {
			List<String> full = new ArrayList<>(path);
			full.add(name);
			return String.join(".", full);
		}

		private <V extends ConfigValue<?>> V add(V value) {
			values.add(value);
			return value;
		}
	}

	public static class ConfigValue<T> {
		final String path;
		private final T defaultValue;
		private final Predicate<Object> valid;
		private T value;

		ConfigValue(String path, T defaultValue, Predicate<Object> valid) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.valid = valid;
			this.value = defaultValue;
		}

		public T get() {
			return value;
		}

		/**
		 * NeoForge's set needs a loaded config and writes the value into it; this stub only
		 * replaces the held value.
		 */
		public void set(T value) {
			this.value = value;
		}

		@SuppressWarnings("unchecked")
		void accept(Object raw) {
			value = valid.test(raw) ? (T) raw : defaultValue;
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(String path, Double defaultValue, Predicate<Object> valid) {
			super(path, defaultValue, valid);
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(String path, Integer defaultValue, Predicate<Object> valid) {
			super(path, defaultValue, valid);
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, Boolean defaultValue, Predicate<Object> valid) {
			super(path, defaultValue, valid);
		}
	}
}

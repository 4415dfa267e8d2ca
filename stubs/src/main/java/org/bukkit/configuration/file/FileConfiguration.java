// Stand-in for the Bukkit server API: a YAML config of top-level keys over defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> defaults;
	private final Map<String, Object> values = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(InputStream defaults, File file) {
		this.defaults = new Yaml().load(defaults);
		try {
			if (file.exists()) {
				values.putAll(new Yaml().load(Files.readString(file.toPath())));
			}
		} catch (IOException e) {
			// Unlike Bukkit's loadConfiguration, which logs a read failure, this throws.
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String path) {
		return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public void save(File file) {
		Map<String, Object> saved = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		saved.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try {
			Files.writeString(file.toPath(), new Yaml(options).dump(saved));
		} catch (IOException e) {
			// Bukkit's save throws a checked IOException; here it is unchecked.
			throw new UncheckedIOException(e);
		}
	}
}

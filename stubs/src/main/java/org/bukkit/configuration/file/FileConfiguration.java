// Stand-in (stubs/) for the Bukkit API: only what the Drinks parts call, not the real server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Flat YAML settings: each key, dots included, is one top-level key. */
public class FileConfiguration {

	public static class Options {

		private boolean copyDefaults;
		private String header;

		public Options copyDefaults(boolean copyDefaults) {
			this.copyDefaults = copyDefaults;
			return this;
		}

		public Options header(String header) {
			this.header = header;
			return this;
		}
	}

	private final Map<String, Object> values;
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final Options options = new Options();

	FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	/** The value's text, the default's where the key has no value, else null. */
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/** The value as a whole number, 0 where it is none. */
	public int getInt(String path) {
		return get(path) instanceof Number number ? number.intValue() : 0;
	}

	private Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public Options options() {
		return options;
	}

	/** Writes the header as comments, then the values; with copyDefaults also the defaults they lack. */
	public void save(File file) throws IOException {
		if (options.copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
		StringBuilder text = new StringBuilder();
		if (options.header != null) {
			for (String line : options.header.split("\n")) {
				text.append("# ").append(line).append('\n');
			}
		}
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		text.append(new Yaml(dumper).dump(values));
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.writeString(file.toPath(), text, StandardCharsets.UTF_8);
	}
}

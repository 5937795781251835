// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Object values;

	/**
	 * Bukkit has no such constructor; it loads text through loadFromString.
	 */
	public FileConfiguration(String yaml) {
		values = new Yaml().load(yaml);
	}

	public String getString(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
		}
		return value == null ? null : value.toString();
	}
}

// Stand-in for Bukkit 1.8's FileConfiguration, dotted paths falling back to the defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {
	protected Map<Object, Object> root = new LinkedHashMap<>();
	private FileConfiguration defaults;

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	/**
	 * Nested sections come back here as plain Maps, which StandInServer.load relies on, whereas
	 * Bukkit returns a ConfigurationSection.
	 */
	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<Object, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) {
				section.put(keys[i], new LinkedHashMap<>());
			}
			section = (Map<Object, Object>) section.get(keys[i]);
		}
		section.put(keys[keys.length - 1], value);
	}

	public abstract void save(File file) throws IOException;
}

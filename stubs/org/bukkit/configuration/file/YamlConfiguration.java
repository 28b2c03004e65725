// Stand-in for Bukkit 1.8's YamlConfiguration, through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	@SuppressWarnings("unchecked")
	public void load(Reader reader) {
		Object loaded = new Yaml().load(reader);
		// A top level that is not a mapping is ignored here; Bukkit throws
		// InvalidConfigurationException instead.
		if (loaded instanceof Map) {
			root = (Map<Object, Object>) loaded;
		}
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(root, writer);
		}
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = Files.newBufferedReader(file.toPath())) {
			config.load(reader);
		} catch (IOException e) {
			// A missing or unreadable file gives an empty configuration.
		}
		return config;
	}
}

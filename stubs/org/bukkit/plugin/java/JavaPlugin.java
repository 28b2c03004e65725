// Stand-in for Bukkit 1.8's JavaPlugin, its data folder plugins/<name in plugin.yml>.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

import standin.StandInServer;

/**
 * Any class loader may construct this class here; Bukkit's JavaPlugin throws unless its own plugin
 * class loader loaded it.
 */
public abstract class JavaPlugin implements Plugin {
	private final File dataFolder = new File("plugins", StandInServer.resource("plugin.yml").getString("name"));
	private final File configFile = new File(dataFolder, "config.yml");
	private FileConfiguration config;

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(configFile);
			config.setDefaults(StandInServer.resource("config.yml"));
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			dataFolder.mkdirs();
			try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("config.yml")) {
				Files.copy(in, configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}

// Stand-in for Bukkit 1.8's Server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	Collection<? extends Player> getOnlinePlayers();

	BukkitScheduler getScheduler();

	OfflinePlayer getOfflinePlayer(String name);

	int broadcastMessage(String message);

	World getWorld(String name);

	PluginManager getPluginManager();

	boolean dispatchCommand(CommandSender sender, String commandLine);
}

// Stand-in for org.bukkit.scheduler.BukkitScheduler (Bukkit 1.8 API).
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
	BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay);
}

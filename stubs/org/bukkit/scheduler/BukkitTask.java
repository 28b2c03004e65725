// Stand-in for org.bukkit.scheduler.BukkitTask (Bukkit 1.8 API).
package org.bukkit.scheduler;

public interface BukkitTask {
}

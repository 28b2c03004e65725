// Stand-in for Bukkit 1.8's BukkitTask.
package org.bukkit.scheduler;

public interface BukkitTask {
}

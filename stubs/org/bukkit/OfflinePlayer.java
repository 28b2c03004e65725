// Stand-in for org.bukkit.OfflinePlayer (Bukkit 1.8 API).
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
	String getName();

	UUID getUniqueId();
}

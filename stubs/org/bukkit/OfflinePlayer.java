// Stand-in for Bukkit 1.8's OfflinePlayer.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
	String getName();

	UUID getUniqueId();

	boolean hasPlayedBefore();
}

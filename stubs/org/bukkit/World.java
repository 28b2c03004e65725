// Stand-in for org.bukkit.World (Bukkit 1.8 API).
package org.bukkit;

import org.bukkit.block.Block;

public interface World {
	String getName();

	Block getBlockAt(Location location);
}

// Stand-in for org.bukkit.block.Block (Bukkit 1.8 API).
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
	Material getType();

	void setType(Material type);
}

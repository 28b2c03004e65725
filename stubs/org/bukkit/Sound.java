// Stand-in for Bukkit 1.8's Sound.
package org.bukkit;

public enum Sound {
	WITHER_SHOOT
}

// Stand-in for org.bukkit.Sound (Bukkit 1.8 API): the one sound FFA plays.
package org.bukkit;

public enum Sound {
	WITHER_SHOOT
}

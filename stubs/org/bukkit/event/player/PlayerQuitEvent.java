// Stand-in for org.bukkit.event.player.PlayerQuitEvent (Bukkit 1.8 API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	public PlayerQuitEvent(Player who) {
		super(who);
	}
}

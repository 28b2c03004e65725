// Stand-in for org.bukkit.event.player.PlayerJoinEvent (Bukkit 1.8 API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	public PlayerJoinEvent(Player who) {
		super(who);
	}
}

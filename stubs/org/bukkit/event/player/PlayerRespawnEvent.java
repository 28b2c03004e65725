// Stand-in for org.bukkit.event.player.PlayerRespawnEvent (Bukkit 1.8 API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent {
	public PlayerRespawnEvent(Player who) {
		super(who);
	}
}

// Stand-in for Bukkit 1.8's PlayerRespawnEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent {
	public PlayerRespawnEvent(Player who) {
		super(who);
	}
}

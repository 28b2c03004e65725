// Stand-in for Bukkit 1.8's PlayerQuitEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	public PlayerQuitEvent(Player who) {
		super(who);
	}
}

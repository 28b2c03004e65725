// Stand-in for Bukkit 1.8's PlayerMoveEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerMoveEvent extends PlayerEvent implements Cancellable {
	private boolean cancelled;

	/**
	 * Unlike Bukkit, takes no move locations.
	 */
	public PlayerMoveEvent(Player player) {
		super(player);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}

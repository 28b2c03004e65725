// Stand-in for Bukkit 1.8's FoodLevelChangeEvent.
package org.bukkit.event.entity;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event implements Cancellable {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}

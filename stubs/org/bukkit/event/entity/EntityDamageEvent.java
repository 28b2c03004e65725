// Stand-in for Bukkit 1.8's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event implements Cancellable {
	private final DamageCause cause;
	private boolean cancelled;

	/**
	 * Unlike Bukkit, takes no damaged entity or damage amount.
	 */
	public EntityDamageEvent(DamageCause cause) {
		this.cause = cause;
	}

	public DamageCause getCause() {
		return cause;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public enum DamageCause {
		FALL, ENTITY_ATTACK
	}
}

// Stand-in for org.bukkit.event.Cancellable (Bukkit 1.8 API).
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}

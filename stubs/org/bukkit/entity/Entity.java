// Stand-in for Bukkit 1.8's Entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	boolean teleport(Entity destination);

	void setVelocity(Vector velocity);
}

// Stand-in for Bukkit 1.8's Location.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

/**
 * Unlike Bukkit's Location, this one does not override equals or hashCode, so two equal spots
 * compare unequal.
 */
public class Location {
	private final World world;
	private double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getYaw() {
		return yaw;
	}

	public float getPitch() {
		return pitch;
	}

	public Location subtract(double x, double y, double z) {
		this.x -= x;
		this.y -= y;
		this.z -= z;
		return this;
	}

	public Block getBlock() {
		return world.getBlockAt(this);
	}

	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		return new Vector(-Math.cos(pitchRad) * Math.sin(yawRad), -Math.sin(pitchRad),
				Math.cos(pitchRad) * Math.cos(yawRad));
	}
}

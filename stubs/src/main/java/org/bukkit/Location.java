// Stand-in (stubs/) for the Bukkit API: only what the Drinks parts call, not the real server.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {

	private double x;
	private double y;
	private double z;
	private final Vector direction;

	public Location(double x, double y, double z, Vector direction) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.direction = direction;
	}

	/** Moves this location and returns it. */
	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	/** The unit vector this location faces. */
	public Vector getDirection() {
		return direction;
	}

	public Location copy() {
		return new Location(x, y, z, direction);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}

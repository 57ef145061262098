// Stand-in (stubs/) for the Bukkit API: only what the Drinks parts call, not the real server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/** A dropped item. */
public class Entity {

	public final Location location;
	public final ItemStack item;
	public Vector velocity = new Vector(0, 0, 0);

	public Entity(Location location, ItemStack item) {
		this.location = location;
		this.item = item;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	@Override
	public String toString() {
		return item.type + " at " + location + " velocity " + velocity;
	}
}

// Stand-in (stubs/) for the Bukkit API: only what the Drinks parts call, not the real server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class World {

	/** Every item dropped in this world, oldest first. */
	public final List<Entity> drops = new ArrayList<>();

	public Entity dropItemNaturally(Location location, ItemStack item) {
		Entity entity = new Entity(location, item);
		drops.add(entity);
		return entity;
	}
}

// Stand-in (stubs/) for the Bukkit API: only what the Drinks parts call, not the real server.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

	public final Material type;

	public ItemStack(Material type) {
		this.type = type;
	}
}

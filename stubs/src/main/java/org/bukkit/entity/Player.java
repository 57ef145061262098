// Stand-in (stubs/) for the Bukkit API: only what the Drinks parts call, not the real server.
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends CommandSender {

	private final List<String> permissions;
	private final Location location;
	/** The player's potion effects by type; a new one of a type replaces the old. */
	public final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);

	public Player(Server server, String name, List<String> permissions, Location location) {
		super(server, name);
		this.permissions = permissions;
		this.location = location;
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.type, effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public World getWorld() {
		return server.world;
	}

	public Location getLocation() {
		return location.copy();
	}

	/** Runs a command line, without its "/", as if the player had typed it. */
	public boolean performCommand(String command) {
		return server.dispatch(this, command);
	}
}

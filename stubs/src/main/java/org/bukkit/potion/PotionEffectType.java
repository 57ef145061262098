// Stand-in (stubs/) for the Bukkit API: only what the Drinks parts call, not the real server.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS, CONFUSION, POISON, SLOW, WEAKNESS, DAMAGE_RESISTANCE, FAST_DIGGING, FIRE_RESISTANCE, HARM,
	HEAL, HUNGER, INCREASE_DAMAGE, JUMP, REGENERATION, SPEED, WATER_BREATHING, SLOW_DIGGING
}

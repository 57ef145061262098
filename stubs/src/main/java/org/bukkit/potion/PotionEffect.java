// Stand-in (stubs/) for the Bukkit API: only what the Drinks parts call, not the real server.
package org.bukkit.potion;

public class PotionEffect {

	public final PotionEffectType type;
	/** In ticks, 20 a second. */
	public final int duration;
	public final int amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	@Override
	public String toString() {
		return type + " " + duration + " " + amplifier;
	}
}

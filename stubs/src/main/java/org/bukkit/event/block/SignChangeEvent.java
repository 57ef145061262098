// Stand-in (stubs/) for the Bukkit API: only what the Drinks parts call, not the real server.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

/** A player has written a sign; listeners may change its four lines. */
public class SignChangeEvent {

	private final Player player;
	private final String[] lines;

	public SignChangeEvent(Player player, String[] lines) {
		this.player = player;
		this.lines = lines;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	public Player getPlayer() {
		return player;
	}
}

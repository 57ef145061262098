// Stand-in (stubs/) for the Bukkit API: only what the Drinks parts call, not the real server.
package org.bukkit.command;

public class Command {

	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

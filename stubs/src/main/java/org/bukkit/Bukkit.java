// Stand-in (stubs/) for the Bukkit API: only what the Drinks parts call, not the real server.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {

	private static Server server;

	private Bukkit() {
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.getConsoleSender();
	}
}

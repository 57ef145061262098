// Stand-in (stubs/) for the Bukkit API: only what the Drinks parts call, not the real server.
package org.bukkit.command;

import org.bukkit.Server;

public class ConsoleCommandSender extends CommandSender {

	public ConsoleCommandSender(Server server) {
		super(server, "Console");
	}

	@Override
	public boolean hasPermission(String permission) {
		return true;
	}
}

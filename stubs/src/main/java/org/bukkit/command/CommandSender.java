// Stand-in (stubs/) for the Bukkit API: only what the Drinks parts call, not the real server.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;

/** Keeps every message it is sent and prints it behind its name. */
public abstract class CommandSender {

	protected final Server server;
	private final String name;
	public final List<String> messages = new ArrayList<>();

	protected CommandSender(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		server.print("[" + name + "] " + message);
	}

	public abstract boolean hasPermission(String permission);

	public String getName() {
		return name;
	}
}

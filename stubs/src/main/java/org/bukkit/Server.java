// Stand-in (stubs/) for a Bukkit server: loads one plug-in, puts one player in the world and
// plays that player's commands, signs and clicks, and the console's commands, from standard
// input. Not the real server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

import standin.MemoryEconomy;

public class Server {

	private final PrintStream out;
	private final ConsoleCommandSender console;
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	public final MemoryEconomy economy = new MemoryEconomy();
	public final World world = new World();
	public JavaPlugin plugin;
	public Player player;
	private Set<String> commands;
	private Block sign;

	/** Becomes Bukkit's server, with a "Vault" plug-in and the economy registered with it. */
	public Server(PrintStream out) {
		this.out = out;
		console = new ConsoleCommandSender(this);
		// Each new Server replaces the one Bukkit hands out, which Bukkit's own setServer refuses
		// once a server is set.
		Bukkit.setServer(this);
		pluginManager.plugins.put("Vault", new Plugin() {
		});
		servicesManager.register(Economy.class, economy);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(System.out, true, StandardCharsets.UTF_8));
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		server.join(args[1], Double.parseDouble(args[2]), Arrays.copyOfRange(args, 3, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.handle(line);
			} catch (RuntimeException e) {
				server.print("Error: " + e);
			}
		}
		server.plugin.onDisable();
	}

	/** Reads plugin.yml through the loader, creates the plug-in's main class and enables it. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		commands = ((Map<String, Object>) description.get("commands")).keySet();
		String name = (String) description.get("name");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, name);
		pluginManager.plugins.put(name, plugin);
		plugin.onEnable();
	}

	/** Puts a player in the world, at 0 64 0 facing south, with that balance and permissions. */
	public Player join(String name, double balance, String... permissions) {
		economy.setBalance(name, balance);
		player = new Player(this, name, List.of(permissions), new Location(0, 64, 0, new Vector(0, 0, 1)));
		return player;
	}

	/** Plays one line of input, then prints what it dropped. */
	public void handle(String line) {
		int dropped = world.drops.size();
		String[] words = line.split(" ");
		if (line.startsWith("/")) {
			player.performCommand(line.substring(1));
		} else if (words[0].equals("console")) {
			dispatch(console, line.substring("console ".length()));
		} else if (words[0].equals("sign")) {
			String[] lines = Arrays.copyOfRange(words, 1, 5);
			Arrays.setAll(lines, i -> lines[i] == null ? "" : lines[i]);
			pluginManager.callEvent(new SignChangeEvent(player, lines));
			sign = new Block(new Sign(lines));
			print("Sign: " + String.join(" | ", lines));
		} else if (line.equals("click") && sign != null) {
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sign));
		} else if (line.equals("status")) {
			print("Balance: " + economy.format(economy.getBalance(player.getName())));
			player.effects.values().stream().filter(effect -> effect.duration > 0).forEach(effect -> print("Effect: " + effect));
		}
		world.drops.subList(dropped, world.drops.size()).forEach(drop -> print("Dropped: " + drop));
	}

	/** A command line without its "/": a name from plugin.yml goes to the plug-in's onCommand. */
	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		String name = words[0].toLowerCase();
		// Only the keys under commands in plugin.yml are known; aliases declared there are not
		// registered, unlike Bukkit.
		if (!commands.contains(name)) {
			sender.sendMessage("Unknown command");
			return false;
		}
		return plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void print(String text) {
		out.println(text);
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}
}

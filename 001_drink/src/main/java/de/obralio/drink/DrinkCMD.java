/*
 * Runs a Bukkit plugin that sells drinks through chat commands: each purchase withdraws a
 * configured price from the player's Vault economy account and then adds or removes potion
 * effects. onEnable looks up the economy provider once and stores it in the economy field, then
 * registers and saves the price, language and bottle defaults in config.yml. onCommand dispatches
 * on the command name, and every branch rereads the config when it runs, so values reloaded by
 * /drinks-rl apply to the next command without a restart. Replies exist in German ("de") and
 * English ("en"), chosen by the Language key.
 */
package de.obralio.drink;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class DrinkCMD extends JavaPlugin {

	/**
	 * Fetched when the plugin object is constructed; it is used only for the startup and shutdown
	 * status lines.
	 */
	ConsoleCommandSender console = Bukkit.getConsoleSender();
	/**
	 * Stays null until setupEconomy succeeds during onEnable. onCommand checks it before any drink
	 * branch calls getBalance or withdrawPlayer, so those calls never run on a null provider.
	 */
	Economy economy = null;
	EconomyResponse r;

	@Override
	public void onEnable() {
		// The § sequences are Minecraft colour codes, for example §2 dark green, §a green, §c red
		// and §4 dark red; they are used in the same way in every message below.
		console.sendMessage("§2Drinks Activated");

		new Signs(this);

		// Only the status line depends on this result. Enabling continues either way, and a failed
		// lookup leaves economy null, which onCommand then reports each time a drink is ordered.
		if (setupEconomy()) {
			console.sendMessage("§aDrinks: Connected to Vault!");
		} else {
			console.sendMessage("§cDrinks: Couldn't connect to Vault! Maybe it isn't Installed?");
		}


		// loadConfig sets copyDefaults and saves once before any of the defaults below are
		// registered. The saveConfig call after them is the one that writes them to the file.
		loadConfig();

		// onCommand compares this value only against "de" and "en", ignoring case.
		getConfig().addDefault("Language", "en"); 

		// Informational entry; onCommand never reads this key.
		getConfig().addDefault("Supported Languages", "de/en");


		// addDefault supplies a value only where the key is missing from the file. A Beerprice
		// already edited to 25 stays 25, and a deleted Beerprice line comes back as 10 on the next
		// save.
		getConfig().addDefault("Beerprice", 10);
		getConfig().addDefault("Milkprice", 17);
		getConfig().addDefault("Vodkaprice", 20);
		getConfig().addDefault("Wineprice", 14);
		getConfig().addDefault("Colaprice", 17);
		getConfig().addDefault("Tequilaprice", 16);
		getConfig().addDefault("Brandyprice", 20);
		getConfig().addDefault("Coffeeprice", 15);
		getConfig().addDefault("Champagneprice", 22);
		// Read with equalsIgnoreCase("Yes"), so "yes" or "YES" also drop a bottle, while "No" or
		// any other text does not.
		getConfig().addDefault("DropBottle", "Yes");
		// An entry that serves as a note in the file, listing the values DropBottle is meant to
		// take; nothing in this class reads it.
		getConfig().addDefault("//Drop the Bottle", "Yes/No");
		// No branch of onCommand reads this key.
		getConfig().addDefault("Sign.L1", "§1§l---");
		
		
		// Because loadConfig set copyDefaults to true, this save writes every registered default
		// whose key is missing from config.yml and keeps the values already there.
		saveConfig();

	}


	@Override
	public void onDisable() {
		console.sendMessage("§4Drinks: Deactivated!");
	}

	/**
	 * Returns true only when the Vault plugin is loaded and an Economy provider is registered with
	 * the services manager. Without it, economy stays null and the drink commands only reply.
	 */
	private boolean setupEconomy() {
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		economy = rsp.getProvider();
		// The registration can exist while its provider is null, so success is judged on the
		// provider itself and not on the registration alone.
		return economy != null;
	}

	/**
	 * Handles every command of this plugin in one method by comparing cmd.getName() against each
	 * name in turn and running the matching branch. Each return statement returns true, so Bukkit
	 * never prints the command's usage text. Refusals are reported only as chat messages. Language
	 * and prices are read from the config on every call and never cached.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Every command below uses p for the permission check, messages, the economy account and
		// potion effects, so each one expects the sender to be a player. Any other sender, such as
		// the console or a command block, only gets this reply.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cOnly players can use this command!");
			return true;
		}
		Player p = (Player) sender;

		// CONFIG RELOAD!
		if (cmd.getName().equalsIgnoreCase("drinks-rl")) {

			if (p.hasPermission("Drinks.admin")) {
				// reloadConfig replaces the in-memory config with the file's contents. The
				// language check on the next line therefore already uses the reloaded Language
				// value.
				reloadConfig();
				// If Language is neither de nor en, this branch sends no message, although the
				// reload has already happened.
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§cDie Config wurde neu geladen!");
				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§cConfig reloaded!");
					}
				}

			} else {
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§cDu hast keine Rechte für diesen Befehl!");
				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§cYou don't have Permissions for that Command!");
					}

				}

			}
		}
		

		// Drinks Help
		if (cmd.getName().equalsIgnoreCase("drinks")) {

			// The listed commands match the branch names below; for example, Cola is ordered with
			// /cocacola rather than /cola.
			if (getConfig().getString("Language").equalsIgnoreCase("de")) {
				p.sendMessage("§2Drinks:");
				p.sendMessage("§2 -Bier (/beer)");
				p.sendMessage("§2 -Milch (/milk)");
				p.sendMessage("§2 -Vodka (/vodka)");
				p.sendMessage("§2 -Wein (/wine)");
				p.sendMessage("§2 -Cola (/cocacola)");
				p.sendMessage("§2 -Tequila (/tequila)");
				p.sendMessage("§2 -Brandy (/brandy)");
				p.sendMessage("§2 -Kaffee (/coffee)");
				p.sendMessage("§2 -Champagne (/champagne)");
				
				// Only players with Drinks.admin are told about the reload and sign-help commands.
				// The commands themselves repeat the same permission check.
				if (p.hasPermission("Drinks.admin")) {
					p.sendMessage("§c -Config neuladen! /drinks-rl");
					p.sendMessage("§c -Schildhilfe: /drinks-s");
				}
				// The credit line is sent in both languages and to every player, whatever their
				// permissions.
				p.sendMessage("Plugin made by ExampleDev");

			} else {
				if (getConfig().getString("Language").equalsIgnoreCase("en")) {
					p.sendMessage("§2Drinks");
					p.sendMessage("§2 -Beer (/beer)");
					p.sendMessage("§2 -Milk (/milk)");
					p.sendMessage("§2 -Vodka (/vodka)");
					p.sendMessage("§2 -Wine (/wine)");
					p.sendMessage("§2 -Cola (/cocacola)");
					p.sendMessage("§2 -Tequila (/tequila)");
					p.sendMessage("§2 -Brandy (/brandy)");
					p.sendMessage("§2 -Coffee (/coffee)");
					p.sendMessage("§2 -Champagne (/champagne)");
					
					if (p.hasPermission("Drinks.admin")) {
						p.sendMessage("§c -Config reloaden! /drinks-rl");
						p.sendMessage("§c -Signhelp: /drinks-s");
					}
					p.sendMessage("Plugin made by ExampleDev");

				}
			}
		}

		//Signhilfe
		if (cmd.getName().equalsIgnoreCase("drinks-s")) {
			// Without Drinks.admin this command sends nothing back.
			if (p.hasPermission("Drinks.admin")) {
				
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§cSigns macht man indem man in die erste");
					p.sendMessage("§cZeile Drinks schreib und in die zweite");
					p.sendMessage("§cden Command bloß ohne / !");
					p.sendMessage("§c---------------------------------------");
					p.sendMessage("§cNachdem du den Preis geändert hast");
					p.sendMessage("§cmusst du die Schilder neu setzen!");
				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§cYou can make Signs for the Drinks!");
						p.sendMessage("§cFirst Line: Drinks");
						p.sendMessage("§cSecond Line: the drink like: beer");
						p.sendMessage("§c---------------------------------------");
						p.sendMessage("§cAfter changing the Prices you");
						p.sendMessage("§chave to replace the Signs!");
					}
				}
				}
			}
		

		// The drink commands below need the economy, which is null when setupEconomy failed. The
		// commands above, all named drinks..., work without it.
		if (economy == null && !cmd.getName().toLowerCase().startsWith("drinks")) {
			p.sendMessage("§cDrinks: Couldn't connect to Vault! Maybe it isn't Installed?");
			return true;
		}

		// BIER

		if (cmd.getName().equalsIgnoreCase("beer")) {
			// Refuses when the balance is at or below the price, so an exact match is turned away.
			// With Beerprice 10, a balance of 10 gets "Go away!", while 10.5 buys the beer and
			// leaves 0.5. A refusal returns before any money moves.
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Beerprice")) {
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§c[Kellner] Geh wo anders hin!");
					return true;
				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§c[BarKeeper] Go away!");
						return true;
					}
				}
			}

			// The withdrawal result decides everything after it. If the transaction is not
			// successful, the player gets no effect, no message and no bottle, and the method
			// still returns true.
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Beerprice"));
			if (r.transactionSuccess()) {
				// Durations are in ticks (20 per second) and amplifiers start at 0. So 3600 with
				// amplifier 1 means three minutes at level II for each of these four effects.
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 3600, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 3600, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 3600, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 3600, 1));
				// Message and bottle drop are nested inside the language check, so with an unknown
				// Language the player still pays and gets the effects but sees no reply and gets
				// no bottle.
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§2[Kellner] Genies dein Getränk!");

					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						// The bottle is dropped one block above the player's location, which puts
						// it around chest height instead of at the feet.
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						// getDirection is a unit vector along the player's view, so multiply(1)
						// throws the bottle forward at one block per tick. A larger factor would
						// throw it further.
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}

				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§2[BarKeeper] Enjoy your Drink!");
						// Same bottle drop as in the German branch. The two copies in each drink
						// must be changed together or the languages will behave differently.
						if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
							Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
									new ItemStack(Material.GLASS_BOTTLE));
							ent.setVelocity(p.getLocation().getDirection().multiply(1));
						}
					}
				}
			}
		}

		// MILCH

		if (cmd.getName().equalsIgnoreCase("milk")) {
			// Same price rule as beer: a balance equal to Milkprice is refused.
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Milkprice")) {
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§c[Kellner] Geh wo anders hin!");
					return true;
				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§c[BarKeeper] Go away!");
						return true;
					}
				}
			}
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Milkprice"));
			if (r.transactionSuccess()) {
				// Removes seventeen effect types, which cover every type the other drinks add,
				// including the helpful ones from coffee and cola. Removing a type the player does
				// not have changes nothing.
				p.removePotionEffect(PotionEffectType.BLINDNESS);
				p.removePotionEffect(PotionEffectType.CONFUSION);
				p.removePotionEffect(PotionEffectType.POISON);
				p.removePotionEffect(PotionEffectType.SLOW);
				p.removePotionEffect(PotionEffectType.WEAKNESS);
				p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
				p.removePotionEffect(PotionEffectType.FAST_DIGGING);
				p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
				p.removePotionEffect(PotionEffectType.HARM);
				p.removePotionEffect(PotionEffectType.HEAL);
				p.removePotionEffect(PotionEffectType.HUNGER);
				p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				p.removePotionEffect(PotionEffectType.JUMP);
				p.removePotionEffect(PotionEffectType.REGENERATION);
				p.removePotionEffect(PotionEffectType.SPEED);
				p.removePotionEffect(PotionEffectType.WATER_BREATHING);
				p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§2[Kellner] Genies dein Getränk!");
					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}

				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§2[BarKeeper] Enjoy your Drink!");
						if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
							Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
									new ItemStack(Material.GLASS_BOTTLE));
							ent.setVelocity(p.getLocation().getDirection().multiply(1));
						}
					}
				}
			}
		}

		// Vodka
		
		if (cmd.getName().equalsIgnoreCase("vodka")) {
			// Vodka uses the same at-or-below refusal, here against Vodkaprice, which defaults to
			// 20.
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Vodkaprice")) {
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§c[Kellner] Geh wo anders hin!");
					return true;
				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§c[BarKeeper] Go away!");
						return true;
					}
				}
			}
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Vodkaprice"));
			if (r.transactionSuccess()) {
				// Blindness lasts 10 ticks (half a second) at level IV. Confusion, slowness,
				// weakness and mining fatigue last 9600 ticks, which is eight minutes, also at
				// level IV. Poison lasts 100 ticks, five seconds, at level IV.
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 10, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 9600, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 9600, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 9600, 3));
				// From here through WATER_BREATHING each effect is given duration 0 and amplifier
				// 0; only the first five entries and SLOW_DIGGING carry a real duration.
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 9600, 3));
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§2[Kellner] Genies dein Getränk!");
					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}

				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§2[BarKeeper] Enjoy your Drink!");
						if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
							Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
									new ItemStack(Material.GLASS_BOTTLE));
							ent.setVelocity(p.getLocation().getDirection().multiply(1));
						}
					}
				}
			}
		}
		
	
		
		
	  // Wine

		if (cmd.getName().equalsIgnoreCase("wine")) {
			// Wine uses the same price rule with Wineprice, which defaults to 14.
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Wineprice")) {
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§c[Kellner] Geh wo anders hin!");
					return true;
				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§c[BarKeeper] Go away!");
						return true;
					}
				}
			}
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Wineprice"));
			if (r.transactionSuccess()) {
				// Blindness and confusion last 3600 ticks (three minutes) at level III. Poison
				// lasts 100 ticks (five seconds) at amplifier 10, which is level XI, and mining
				// fatigue lasts eight minutes at level IV.
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 3600, 2));
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 3600, 2));
				p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 10));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 9600, 3));
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§2[Kellner] Genies dein Getränk!");
					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}

				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§2[BarKeeper] Enjoy your Drink!");
						if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
							Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
									new ItemStack(Material.GLASS_BOTTLE));
							ent.setVelocity(p.getLocation().getDirection().multiply(1));
						}
					}
				}
			}
		}

		//COLA
		
		if (cmd.getName().equalsIgnoreCase("cocacola")) {
			// The command name is cocacola, but the price key is Colaprice.
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Colaprice")) {
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§c[Kellner] Geh wo anders hin!");
					return true;
				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§c[BarKeeper] Go away!");
						return true;
					}
				}
			}
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Colaprice"));
			if (r.transactionSuccess()) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 0, 0));
				// Weakness lasts 9600 ticks (eight minutes) at level IV. This is cola's only
				// negative effect; its other timed effects are jump and speed.
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 9600, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 0, 0));
				// Jump boost and speed each last 3600 ticks (three minutes) at level IV.
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 3600, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 3600, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 0, 0));

				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§2[Kellner] Genies dein Getränk!");
					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}

				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§2[BarKeeper] Enjoy your Drink!");
						if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
							Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
									new ItemStack(Material.GLASS_BOTTLE));
							ent.setVelocity(p.getLocation().getDirection().multiply(1));
						}
					}
				}
			}	
		}

		//Tequila
		
		if (cmd.getName().equalsIgnoreCase("tequila")) {
			// Tequila uses the same refusal rule against Tequilaprice, which defaults to 16.
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Tequilaprice")) {
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§c[Kellner] Geh wo anders hin!");
					return true;
				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§c[BarKeeper] Go away!");
						return true;
					}
				}
			}
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Tequilaprice"));
			if (r.transactionSuccess()) {
				// Blindness lasts 1000 ticks (50 seconds) at level II. Confusion lasts 5600 ticks
				// (280 seconds) at level IV, and slowness and weakness last 280 seconds at level
				// II.
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 1000, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 5600, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 5600, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 5600, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 0, 0));
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§2[Kellner] Genies dein Getränk!");

					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}
					
				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§2[BarKeeper] Enjoy your Drink!");
						if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
							Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
									new ItemStack(Material.GLASS_BOTTLE));
							ent.setVelocity(p.getLocation().getDirection().multiply(1));
						}
					}
				}
			}

		}
		
		//Brandy
		
		if (cmd.getName().equalsIgnoreCase("brandy")) {
			// Brandy uses the same refusal rule against Brandyprice, which defaults to 20.
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Brandyprice")) {
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§c[Kellner] Geh wo anders hin!");
					return true;
				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§c[BarKeeper] Go away!");
						return true;
					}
				}
			}
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Brandyprice"));
			if (r.transactionSuccess()) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 6000, 2));
				p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 50, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 3000, 2));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 3000, 2));
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 3000, 2));
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§2[Kellner] Genies dein Getränk!");
					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}

				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§2[BarKeeper] Enjoy your Drink!");
						if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
							Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
									new ItemStack(Material.GLASS_BOTTLE));
							ent.setVelocity(p.getLocation().getDirection().multiply(1));
						}
					}
				}
			}

		}
		
	   // COFFEE
		if (cmd.getName().equalsIgnoreCase("coffee")) {
			// Coffee uses the same refusal rule against Coffeeprice, which defaults to 15.
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Coffeeprice")) {
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§c[Kellner] Geh wo anders hin!");
					return true;
				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§c[BarKeeper] Go away!");
						return true;
					}
				}
			}
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Coffeeprice"));
			if (r.transactionSuccess()) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 0, 0));
				// Coffee gives only helpful effects: haste, fire resistance, strength, jump boost,
				// regeneration, speed and water breathing each last 5000 ticks (250 seconds) at
				// level IV.
				p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 5000, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 5000, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 5000, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 5000, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 5000, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 5000, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 5000, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 0, 0));
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§2[Kellner] Genies dein Getränk!");
					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}

				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§2[BarKeeper] Enjoy your Drink!");
						if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
							Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
									new ItemStack(Material.GLASS_BOTTLE));
							ent.setVelocity(p.getLocation().getDirection().multiply(1));
						}
					}
				}
			}
		}

       //Champagne

		if (cmd.getName().equalsIgnoreCase("champagne")) {
			// Champagne has the highest default price, 22, and is refused at a balance of 22 or
			// less.
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Champagneprice")) {
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§c[Kellner] Geh wo anders hin!");
					return true;
				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§c[BarKeeper] Go away!");
						return true;
					}
				}
			}
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Champagneprice"));
			if (r.transactionSuccess()) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 0, 0));
				// Confusion lasts 5000 ticks (250 seconds) at level I. Jump boost and speed last
				// the same time at level II.
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 5000, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 5000, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 5000, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 0, 0));
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§2[Kellner] Genies dein Getränk!");
					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}
				} else {
					if (getConfig().getString("Language").equalsIgnoreCase("en")) {
						p.sendMessage("§2[BarKeeper] Enjoy your Drink!");
						if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
							Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
									new ItemStack(Material.GLASS_BOTTLE));
							ent.setVelocity(p.getLocation().getDirection().multiply(1));
						}
					}
				}
			}
		}
		// Reached after the matching branch finishes, and also after a failed withdrawal.
		return true;
	}
	
    //Config load
	public void loadConfig() {
		// copyDefaults(true) makes every later saveConfig call write registered defaults for keys
		// missing from the file. The header string appears as the comment at the top of
		// config.yml.
		getConfig().options().copyDefaults(true);
		getConfig().options().header("Drinks made by ExampleDev");
		// This save runs before onEnable registers its price and language defaults, so those keys
		// are written only by the save at the end of onEnable.
		saveConfig();
	}
}

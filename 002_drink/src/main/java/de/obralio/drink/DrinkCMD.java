/*
 * Bukkit plugin that sells drinks for money: a player runs a drink command, the price from the
 * config is taken from their Vault balance, and the drink then applies, clears or overrides potion
 * effects. onEnable loads SaveConfig, constructs Signs with the plugin, looks up the Vault economy
 * and writes the config defaults (language, one price per drink, bottle dropping). onCommand
 * handles every command. Three of them, named drinks, drinks-rl and drinks-s, show help or reload
 * the config and need no economy. The nine drink commands follow one pattern: check the balance,
 * withdraw, change effects, send the messages, and maybe throw an empty bottle.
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

/**
 * Plugin main class and the single command executor for all commands it handles; the Vault economy
 * handle found at enable time is kept for the whole plugin lifetime.
 */
public class DrinkCMD extends JavaPlugin {
	/**
	 * Console sender, used for the start-up, Vault status and shutdown lines.
	 */
	ConsoleCommandSender console = Bukkit.getConsoleSender();
	/**
	 * Vault economy provider, set only by a successful setupEconomy; it stays null otherwise, and
	 * onCommand checks for that before any drink command touches it.
	 */
	Economy economy = null;

	/**
	 * Order matters here: SaveConfig.loadFile runs before any command can read
	 * SaveConfig.messages. loadConfig switches on copyDefaults before the addDefault calls, so the
	 * saveConfig at the end writes every key still missing from config.yml, while keys already in
	 * the file keep their values.
	 */
	public void onEnable() {
		console.sendMessage("§2Drinks Activated");
		SaveConfig.loadFile();
		new Signs(this);
		// When Vault or an economy provider is missing, economy stays null, the red console line
		// reports it and the drink commands only reply.
		if (setupEconomy()) {
			console.sendMessage("§aDrinks: Connected to Vault!");
		} else {
			console.sendMessage("§cDrinks: Couldn't connect to Vault! Maybe it isn't Installed?");
		}
		loadConfig();
		getConfig().addDefault("Language", "en");
		getConfig().addDefault("Supported Languages", "de/en");
		getConfig().addDefault("Beerprice", 10);
		getConfig().addDefault("Milkprice", 17);
		getConfig().addDefault("Vodkaprice", 20);
		getConfig().addDefault("Wineprice", 14);
		getConfig().addDefault("Colaprice", 17);
		getConfig().addDefault("Tequilaprice", 16);
		getConfig().addDefault("Brandyprice", 20);
		getConfig().addDefault("Coffeeprice", 15);
		getConfig().addDefault("Champagneprice", 22);
		getConfig().addDefault("DropBottle", "Yes");
		getConfig().addDefault("//Drop the Bottle", "Yes/No");
		getConfig().addDefault("Sign.L1", "§1§l---");
		saveConfig();
	}

	public void onDisable() {
		console.sendMessage("§4Drinks: Deactivated!");
	}

	/**
	 * Returns true only when the Vault plugin is loaded and a provider is registered for the
	 * Economy service. Either missing piece returns false and leaves economy null.
	 */
	private boolean setupEconomy() {
	    if (this.getServer().getPluginManager().getPlugin("Vault") == null) {
	        return false;
	    }
	    RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
	    if (rsp == null) {
	        return false;
	    }
	    economy = rsp.getProvider();
	    return (economy != null);
	}

	EconomyResponse r;

	/**
	 * Checks the command name against each handled name in turn with case-insensitive matching, so
	 * at most one branch does any work. It always returns true, so Bukkit never prints the
	 * command's usage text, even after a refusal.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Every command below expects a player. Any other sender, such as the console or a command
		// block, only gets this reply.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cOnly players can use this command!");
			return true;
		}
		Player p = (Player) sender;
		// %money% is filled in here, before any withdrawal below. The Paid message therefore shows
		// the balance from before this purchase. %amount% in Paid is replaced later with the
		// price. Without an economy both stay null; only the drink commands read them, and those
		// stop before that.
		String not = economy == null ? null : SaveConfig.messages.getString("NotEnoughMoney").replace("%money%", economy.format(economy.getBalance(p.getName())));
		String ok = SaveConfig.messages.getString("GetDrink");
		String paid = economy == null ? null : SaveConfig.messages.getString("Paid").replace("%money%", economy.format(economy.getBalance(p.getName())));
		// Reload branch: reloadConfig reads config.yml again, and the Language check right after
		// it already uses the newly loaded value. Without Drinks.admin, the player gets a
		// permission message in the configured language.
		if (cmd.getName().equalsIgnoreCase("drinks-rl")) {
			if (p.hasPermission("Drinks.admin")) {
				reloadConfig();
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§cDie Config wurde neu geladen!");
				}else if(getConfig().getString("Language").equalsIgnoreCase("en")) {
					p.sendMessage("§cConfig reloaded!");
				}
			}else if(getConfig().getString("Language").equalsIgnoreCase("de")) {
				p.sendMessage("§cDu hast keine Rechte f§r diesen Befehl!");
			}else if(getConfig().getString("Language").equalsIgnoreCase("en")) {
				p.sendMessage("§cYou don't have Permissions for that Command!");
			}
		}
		// Help list in German or English, picked by the Language key. The admin-only lines are
		// added for holders of Drinks.admin. A Language other than de or en prints nothing.
		if (cmd.getName().equalsIgnoreCase("drinks")) {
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
				if (p.hasPermission("Drinks.admin")) {
					p.sendMessage("§c -Config neuladen! /drinks-rl");
					p.sendMessage("§c -Schildhilfe: /drinks-s");
				}
				p.sendMessage("Plugin made by SampleAuthor");
			}else if(getConfig().getString("Language").equalsIgnoreCase("en")) {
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
				p.sendMessage("Plugin made by SampleAuthor");
			}
		}
		// Sign help is shown only to Drinks.admin holders. Players without that permission get no
		// reply at all, unlike drinks-rl.
		if (cmd.getName().equalsIgnoreCase("drinks-s")) {
			if (p.hasPermission("Drinks.admin")) {
				if (getConfig().getString("Language").equalsIgnoreCase("de")) {
					p.sendMessage("§cSigns macht man indem man in die erste");
					p.sendMessage("§cZeile Drinks schreib und in die zweite");
					p.sendMessage("§cden Command bloß ohne / !");
					p.sendMessage("§c---------------------------------------");
					p.sendMessage("§cNachdem du den Preis geändert hast");
					p.sendMessage("§cmusst du die Schilder neu setzen!");
				}else if(getConfig().getString("Language").equalsIgnoreCase("en")) {
					p.sendMessage("§cYou can make Signs for the Drinks!");
					p.sendMessage("§cFirst Line: Drinks");
					p.sendMessage("§cSecond Line: the drink like: beer");
					p.sendMessage("§c---------------------------------------");
					p.sendMessage("§cAfter changing the Prices you");
					p.sendMessage("§chave to replace the Signs!");
				}
			}
		}
		// The drink commands below need the economy, which is null when setupEconomy failed. The
		// commands above, all named drinks..., work without it.
		if (economy == null && !cmd.getName().toLowerCase().startsWith("drinks")) {
			p.sendMessage("§cDrinks: Couldn't connect to Vault! Maybe it isn't Installed?");
			return true;
		}
		// Beer: the price is read as an int from Beerprice (default 10), while the balance is a
		// double. The comparison is <=, so a balance equal to the price is refused. Example:
		// balance 10.0 and price 10 sends the NotEnoughMoney text; balance 10.5 withdraws 10 and
		// leaves 0.5.
		if (cmd.getName().equalsIgnoreCase("beer")) {
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Beerprice")) {
				p.sendMessage(not);
				return true;
			}
			// The withdrawal goes through the player-name overload of Vault. The effects and
			// messages below run only if the provider reports success, so a failed withdrawal ends
			// silently with nothing applied.
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Beerprice"));
			if (r.transactionSuccess()) {
				// Durations are in server ticks at 20 per second, so 3600 is 180 seconds.
				// Amplifier 1 means effect level II.
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 3600, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 3600, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 3600, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 3600, 1));
				// Only the messages and the bottle depend on this Language check. With any value
				// other than de or en, the money is still taken and the effects are still applied,
				// but the player gets no confirmation.
				if (getConfig().getString("Language").equalsIgnoreCase("de") || getConfig().getString("Language").equalsIgnoreCase("en")) {
					// The price is read again here and put into %amount% of the Paid text. %money%
					// in that text already holds the balance from before the withdrawal.
					int finalpaid = getConfig().getInt("Beerprice");
					p.sendMessage(ok);
					p.sendMessage(paid.replace("%amount%", String.valueOf(finalpaid)));
					// The bottle drops only when DropBottle equals Yes, in any letter case. Any
					// other value, such as No, skips it.
					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						// The item spawns one block above the player's feet, with the small random
						// spread that dropItemNaturally adds.
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						// getDirection is the unit vector of where the player looks. multiply(1)
						// keeps its length, so the bottle flies forward with speed 1 in that
						// direction.
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}
				}
			}
		}
		// Milk uses the same balance check and withdrawal as beer, with Milkprice (default 17).
		if (cmd.getName().equalsIgnoreCase("milk")) {
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Milkprice")) {
				p.sendMessage(not);
				return true;
			}
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Milkprice"));
			if (r.transactionSuccess()) {
				// Milk adds no effect. It removes these 17 types, which covers every type the
				// other drinks set. Effect types not listed here stay on the player.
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
				if (getConfig().getString("Language").equalsIgnoreCase("de") || getConfig().getString("Language").equalsIgnoreCase("en")) {
					int finalpaid = getConfig().getInt("Milkprice");
					p.sendMessage(ok);
					p.sendMessage(paid.replace("%amount%", String.valueOf(finalpaid)));
					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}
				}
			}
		}
		// Vodka costs Vodkaprice (default 20). On success it stacks long, strong debuffs.
		if (cmd.getName().equalsIgnoreCase("vodka")) {
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Vodkaprice")) {
				p.sendMessage(not);
				return true;
			}
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Vodkaprice"));
			if (r.transactionSuccess()) {
				// Blindness lasts only 10 ticks, which is half a second. Nausea, slowness,
				// weakness and mining fatigue last 9600 ticks, or 8 minutes, at amplifier 3, which
				// is level IV. Poison lasts 100 ticks, or 5 seconds.
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 10, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 9600, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 9600, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 9600, 3));
				// Each type with duration 0 and amplifier 0 is passed to addPotionEffect like the
				// others, but it lasts zero ticks at level I. The same zero pattern appears in the
				// later drinks.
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
				if (getConfig().getString("Language").equalsIgnoreCase("de") || getConfig().getString("Language").equalsIgnoreCase("en")) {
					int finalpaid = getConfig().getInt("Vodkaprice");
					p.sendMessage(ok);
					p.sendMessage(paid.replace("%amount%", String.valueOf(finalpaid)));
					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}
				}
			}
		}
		// Wine costs Wineprice (default 14) and follows the same flow.
		if (cmd.getName().equalsIgnoreCase("wine")) {
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Wineprice")) {
				p.sendMessage(not);
				return true;
			}
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Wineprice"));
			if (r.transactionSuccess()) {
				// Blindness and nausea last 3600 ticks, or 3 minutes, at level III. Mining fatigue
				// lasts 9600 ticks at level IV.
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 3600, 2));
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 3600, 2));
				// Amplifier 10 is poison level XI, applied for only 100 ticks, which is 5 seconds.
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
				if (getConfig().getString("Language").equalsIgnoreCase("de") || getConfig().getString("Language").equalsIgnoreCase("en")) {
					int finalpaid = getConfig().getInt("Wineprice");
					p.sendMessage(ok);
					p.sendMessage(paid.replace("%amount%", String.valueOf(finalpaid)));
					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}
				}
			}
		}
		// The command name is cocacola, but its price key is Colaprice (default 17). It is a drink
		// with mixed effects, not a pure debuff.
		if (cmd.getName().equalsIgnoreCase("cocacola")) {
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Colaprice")) {
				p.sendMessage(not);
				return true;
			}
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Colaprice"));
			if (r.transactionSuccess()) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 0, 0));
				// Weakness lasts 9600 ticks at level IV. Jump boost and speed below last 3600
				// ticks at level IV. No other type here has a non-zero duration.
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 9600, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 3600, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 3600, 3));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 0, 0));
				if (getConfig().getString("Language").equalsIgnoreCase("de") || getConfig().getString("Language").equalsIgnoreCase("en")) {
					int finalpaid = getConfig().getInt("Colaprice");
					p.sendMessage(ok);
					p.sendMessage(paid.replace("%amount%", String.valueOf(finalpaid)));
					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}
				}
			}
		}
		// Tequila costs Tequilaprice (default 16).
		if (cmd.getName().equalsIgnoreCase("tequila")) {
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Tequilaprice")) {
				p.sendMessage(not);
				return true;
			}
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Tequilaprice"));
			if (r.transactionSuccess()) {
				// Blindness lasts 1000 ticks, or 50 seconds, at level II. Nausea lasts 5600 ticks,
				// or 280 seconds, at level IV. Slowness and weakness last 5600 ticks at level II.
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
				if (getConfig().getString("Language").equalsIgnoreCase("de") || getConfig().getString("Language").equalsIgnoreCase("en")) {
					int finalpaid = getConfig().getInt("Tequilaprice");
					p.sendMessage(ok);
					p.sendMessage(paid.replace("%amount%", String.valueOf(finalpaid)));
					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}
				}
			}
		}
		// Brandy costs Brandyprice (default 20).
		if (cmd.getName().equalsIgnoreCase("brandy")) {
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Brandyprice")) {
				p.sendMessage(not);
				return true;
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
				if (getConfig().getString("Language").equalsIgnoreCase("de") || getConfig().getString("Language").equalsIgnoreCase("en")) {
					int finalpaid = getConfig().getInt("Brandyprice");
					p.sendMessage(ok);
					p.sendMessage(paid.replace("%amount%", String.valueOf(finalpaid)));
					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}
				}
			}
		}
		// Coffee costs Coffeeprice (default 15) and gives only buffs.
		if (cmd.getName().equalsIgnoreCase("coffee")) {
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Coffeeprice")) {
				p.sendMessage(not);
				return true;
			}
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Coffeeprice"));
			if (r.transactionSuccess()) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 0, 0));
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 0, 0));
				// Every non-zero entry here lasts 5000 ticks, or 250 seconds, at level IV: haste,
				// fire resistance, strength, jump boost, regeneration, speed and water breathing.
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
				if (getConfig().getString("Language").equalsIgnoreCase("de") || getConfig().getString("Language").equalsIgnoreCase("en")) {
					int finalpaid = getConfig().getInt("Coffeeprice");
					p.sendMessage(ok);
					p.sendMessage(paid.replace("%amount%", String.valueOf(finalpaid)));
					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}
				}
			}
		}
		// Champagne costs Champagneprice (default 22). It has the highest default price of all the
		// drinks.
		if (cmd.getName().equalsIgnoreCase("champagne")) {
			if (economy.getBalance(p.getName()) <= getConfig().getInt("Champagneprice")) {
				p.sendMessage(not);
				return true;
			}
			EconomyResponse r = economy.withdrawPlayer(p.getName(), getConfig().getInt("Champagneprice"));
			if (r.transactionSuccess()) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 0, 0));
				// Nausea lasts 5000 ticks at level I. Jump boost and speed below last 5000 ticks
				// at level II. Every other type gets a zero-length entry.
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
				if (getConfig().getString("Language").equalsIgnoreCase("de") || getConfig().getString("Language").equalsIgnoreCase("en")) {
					int finalpaid = getConfig().getInt("Champagneprice");
					p.sendMessage(ok);
					p.sendMessage(paid.replace("%amount%", String.valueOf(finalpaid)));
					if (getConfig().getString("DropBottle").equalsIgnoreCase("Yes")) {
						Entity ent = p.getWorld().dropItemNaturally(p.getLocation().add(0, 1, 0),
								new ItemStack(Material.GLASS_BOTTLE));
						ent.setVelocity(p.getLocation().getDirection().multiply(1));
					}
				}
			}
		}
		// Reached after any handled command, including drink purchases whose withdrawal failed.
		return true;
	}

	/**
	 * Sets the options that shape the saved file and writes it once. It runs before onEnable adds
	 * the defaults, so this first save writes the header but none of the default keys.
	 */
	public void loadConfig() {
		// With copyDefaults on, values from addDefault are returned by getters and copied into the
		// file on the next saveConfig, as long as the key is not already set.
		getConfig().options().copyDefaults(true);
		getConfig().options().header("Drinks made by SampleAuthor");
		saveConfig();
	}

}

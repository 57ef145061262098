/*
 * Turns specially written signs into drink signs and runs the matching drink command when a player
 * right-clicks one. onChange rewrites a sign whose first line is "Drinks" and whose second line
 * names a drink, using the plugin config for the header, the language and the price.
 * onRightClickSign later reads the header and the label back and maps them to a command. The two
 * handlers are tied by the shared config header and the label strings: a label written by onChange
 * must match a label tested in onRightClickSign, or the sign does nothing.
 */
package de.obralio.drink;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Signs implements Listener {

	/**
	 * Static, so a second Signs instance replaces the plugin for all handlers; both handlers read
	 * the config through it.
	 */
	private static DrinkCMD pl;

	public Signs(DrinkCMD plugin) {
		pl = plugin;
		// Registering here means constructing Signs is all that is needed to activate both
		// handlers.
		pl.getServer().getPluginManager().registerEvents(this, pl);
	}

	@EventHandler
	public void onChange(SignChangeEvent e) {
		// The header check ignores case, so "drinks" also qualifies; signs by players without
		// Drinks.admin are left as typed.
		if (e.getLine(0).equalsIgnoreCase("Drinks")) {
			if (e.getPlayer().hasPermission("Drinks.admin")) {
				if (e.getLine(1).equalsIgnoreCase("beer")) {
					e.setLine(0, pl.getConfig().getString("Sign.L1"));
					// Only "de" and "en" set a label; with any other Language value the typed
					// second line (e.g. "beer") stays, and onRightClickSign will not match it.
					if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("de")) {
						e.setLine(1, "§2Bier");
					} else if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("en")) {
						e.setLine(1, "§2Beer");
					}
					// The price is read as a string and shown with "$" appended; a price of 5
					// gives "5$". The fourth line is fixed decoration.
					e.setLine(2, pl.getConfig().getString("Beerprice") + "$");
					e.setLine(3, "§1§l---");
				} else if (e.getLine(1).equalsIgnoreCase("milk")) {
					e.setLine(0, pl.getConfig().getString("Sign.L1"));
					if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("de")) {
						e.setLine(1, "§2Milch");
					} else if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("en")) {
						e.setLine(1, "§2Milk");
					}
					e.setLine(2, pl.getConfig().getString("Milkprice") + "$");
					e.setLine(3, "§1§l---");
				} else if (e.getLine(1).equalsIgnoreCase("vodka")) {
					e.setLine(0, pl.getConfig().getString("Sign.L1"));
					if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("de")) {
						e.setLine(1, "§2Vodka");
					} else if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("en")) {
						e.setLine(1, "§2Vodka");
					}
					e.setLine(2, pl.getConfig().getString("Vodkaprice") + "$");
					e.setLine(3, "§1§l---");
				} else if (e.getLine(1).equalsIgnoreCase("wine")) {
					e.setLine(0, pl.getConfig().getString("Sign.L1"));
					if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("de")) {
						e.setLine(1, "§2Wein");
					} else if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("en")) {
						e.setLine(1, "§2Wine");
					}
					e.setLine(2, pl.getConfig().getString("Wineprice") + "$");
					e.setLine(3, "§1§l---");
				} else if (e.getLine(1).equalsIgnoreCase("cocacola")) {
					// The typed keyword is "cocacola" but the label is "Cola" in both languages;
					// onRightClickSign maps "Cola" back to the cocacola command.
					e.setLine(0, pl.getConfig().getString("Sign.L1"));
					if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("de")) {
						e.setLine(1, "§2Cola");
					} else if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("en")) {
						e.setLine(1, "§2Cola");
					}
					e.setLine(2, pl.getConfig().getString("Colaprice") + "$");
					e.setLine(3, "§1§l---");
				} else if (e.getLine(1).equalsIgnoreCase("tequila")) {
					e.setLine(0, pl.getConfig().getString("Sign.L1"));
					if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("de")) {
						e.setLine(1, "§2Tequila");
					} else if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("en")) {
						e.setLine(1, "§2Tequila");
					}
					e.setLine(2, pl.getConfig().getString("Tequilaprice")
							+ "$");
					e.setLine(3, "§1§l---");
				} else if (e.getLine(1).equalsIgnoreCase("brandy")) {
					e.setLine(0, pl.getConfig().getString("Sign.L1"));
					if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("de")) {
						e.setLine(1, "§2Brandy");
					} else if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("en")) {
						e.setLine(1, "§2Brandy");
					}
					e.setLine(2, pl.getConfig().getString("Brandyprice") + "$");
					e.setLine(3, "§1§l---");
				} else if (e.getLine(1).equalsIgnoreCase("coffee")) {
					e.setLine(0, pl.getConfig().getString("Sign.L1"));
					if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("de")) {
						e.setLine(1, "§2Kaffee");
					} else if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("en")) {
						e.setLine(1, "§2Coffee");
					}
					e.setLine(2, pl.getConfig().getString("Coffeeprice") + "$");
					e.setLine(3, "§1§l---");
				} else if (e.getLine(1).equalsIgnoreCase("champagne")) {
					e.setLine(0, pl.getConfig().getString("Sign.L1"));
					if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("de")) {
						e.setLine(1, "§2Champagne");
					} else if (pl.getConfig().getString("Language")
							.equalsIgnoreCase("en")) {
						e.setLine(1, "§2Champagne");
					}
					e.setLine(2, pl.getConfig().getString("Champagneprice")
							+ "$");
					e.setLine(3, "§1§l---");
				}
			}

		}
	}

	@EventHandler
	public void onRightClickSign(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Because the action check comes first, getClickedBlock is only read for block clicks.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK
				&& e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			// Exact match against the current Sign.L1, so signs made before that setting changes
			// no longer respond.
			if (s.getLine(0).equals(pl.getConfig().getString("Sign.L1"))) {

				// Both the German and the English label are accepted, so signs keep working after
				// the Language setting changes; drinks with one label in both languages need a
				// single test.
				if (s.getLine(1).equals("§2Bier")
						|| s.getLine(1).equals("§2Beer")) {
					// The command runs as the player, so any permission, payment or effect is
					// handled by that command rather than here.
					p.performCommand("beer");
				} else if (s.getLine(1).equals("§2Milch")
						|| s.getLine(1).equals("§2Milk")) {
					p.performCommand("milk");
				} else if (s.getLine(1).equals("§2Vodka")) {
					p.performCommand("vodka");
				} else if (s.getLine(1).equals("§2Wein")
						|| s.getLine(1).equals("§2Wine")) {
					p.performCommand("wine");
				} else if (s.getLine(1).equals("§2Cola")) {
					p.performCommand("cocacola");
				} else if (s.getLine(1).equals("§2Tequila")) {
					p.performCommand("tequila");
				} else if (s.getLine(1).equals("§2Brandy")) {
					p.performCommand("brandy");
				} else if (s.getLine(1).equals("§2Kaffee")
						|| s.getLine(1).equals("§2Coffee")) {
					p.performCommand("coffee");
				} else if (s.getLine(1).equals("§2Champagne")) {
					p.performCommand("champagne");
				}

			}
		}
	}
}

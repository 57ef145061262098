/*
 * Same checks as the 001 tests, on the variant that also writes messages.yml and takes its drink
 * texts from it. It also checks that edited messages apply at the next start and that without
 * Vault the player is told so. It checks that a paid drink adds a line with price and balance, and
 * that a balance below the price is not charged. Last, a language other than de or en charges
 * silently and drops no bottle.
 */
package de.obralio.drink;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class DrinkCMDTest extends ServerTestBase {

	@Test
	void enablingWritesTheConfigAndConnectsToVault() throws Exception {
		start(0);
		assertEquals(List.of("# Drinks made by SampleAuthor", "Language: en", "Supported Languages: de/en", "Beerprice: 10",
				"Milkprice: 17", "Vodkaprice: 20", "Wineprice: 14", "Colaprice: 17", "Tequilaprice: 16", "Brandyprice: 20",
				"Coffeeprice: 15", "Champagneprice: 22", "DropBottle: 'Yes'", "//Drop the Bottle: Yes/No", "Sign.L1: §1§l---"),
				Files.readAllLines(DATA.resolve("config.yml")));
		assertTrue(console().contains("§aDrinks: Connected to Vault!"));
		// %money% and %amount% are filled in per message; the tests below see the price as a whole
		// number and the balance with two decimals.
		assertEquals(List.of("NotEnoughMoney: §c[BarKeeper] Go away! (You have %money%)",
				"GetDrink: §2[BarKeeper] Enjoy your Drink!", "Paid: §7You paid %amount%! Now you have %money% left."),
				Files.readAllLines(DATA.resolve("messages.yml")));
		// The edit applies at the next start, which reads messages.yml again.
		edit("messages.yml", "Enjoy your Drink!", "Cheers!");
		start(100);
		server.handle("/beer");
		assertEquals("§2[BarKeeper] Cheers!", player.messages.get(0));

		server = new Server(new PrintStream(new ByteArrayOutputStream()));
		server.getPluginManager().plugins.remove("Vault");
		server.load(getClass().getClassLoader());
		assertTrue(console().contains("§cDrinks: Couldn't connect to Vault! Maybe it isn't Installed?"));
		player = server.join("Steve", 100);
		server.handle("/drinks");
		server.handle("/beer");
		assertEquals(12, player.messages.size());
		// The last of the twelve messages is the connection failure, sent to the player.
		assertEquals("§cDrinks: Couldn't connect to Vault! Maybe it isn't Installed?", player.messages.get(11));
	}

	@Test
	void drinksListsTheDrinksAndAdminLinesOnlyForAdmins() throws Exception {
		start(0, "Drinks.admin");
		server.handle("/drinks");
		assertEquals(13, player.messages.size());
		assertTrue(player.messages.containsAll(List.of("§2 -Beer (/beer)", "§2 -Champagne (/champagne)", "§c -Signhelp: /drinks-s")));

		edit("Language: en", "Language: de");
		start(0);
		server.handle("/drinks");
		assertEquals(11, player.messages.size());
		assertTrue(player.messages.containsAll(List.of("§2 -Bier (/beer)", "§2 -Kaffee (/coffee)")));
	}

	@Test
	void reloadAppliesTheEditedConfigOnlyForAdmins() throws Exception {
		start(100, "Drinks.admin");
		edit("Beerprice: 10", "Beerprice: 30");
		edit("Language: en", "Language: de");
		server.handle("/drinks-rl");
		server.handle("/beer");
		// The config says de, yet the drink text is the English one from messages.yml; only the
		// reload notice is German. The price 30 comes from the reloaded file, and 100 - 30 = 70.
		assertEquals(List.of("§cDie Config wurde neu geladen!", "§2[BarKeeper] Enjoy your Drink!",
				"§7You paid 30! Now you have 100.00 left."), player.messages);
		assertEquals(70, balance());

		start(100);
		edit("Language: de", "Language: en");
		server.handle("/drinks-rl");
		// German because this server loaded the config while it still said de; the refused reload
		// does not read the edit.
		assertEquals(List.of("§cDu hast keine Rechte f§r diesen Befehl!"), player.messages);

		server.handle("console drinks-rl");
		assertEquals("§cOnly players can use this command!", console().get(console().size() - 1));
	}

	@Test
	void signHelpOnlyForAdmins() throws Exception {
		start(0, "Drinks.admin");
		server.handle("/drinks-s");
		assertEquals(6, player.messages.size());
		assertEquals("§cFirst Line: Drinks", player.messages.get(1));

		start(0);
		server.handle("/drinks-s");
		assertTrue(player.messages.isEmpty());
	}

	@Test
	void aDrinkChargesItsPriceSetsItsEffectsAndDropsABottle() throws Exception {
		start(0);
		edit("Vodkaprice: 20", "Vodkaprice: 25");
		start(100);
		server.handle("/vodka");
		assertEquals(75, balance());
		assertEquals(9600, player.effects.get(PotionEffectType.CONFUSION).duration);
		assertEquals(3, player.effects.get(PotionEffectType.CONFUSION).amplifier);
		assertEquals(List.of("§2[BarKeeper] Enjoy your Drink!", "§7You paid 25! Now you have 100.00 left."), player.messages);
		assertEquals(Material.GLASS_BOTTLE, server.world.drops.get(0).item.type);
		// The player stands at 0 64 0 facing (0, 0, 1), so the bottle drops one block above and
		// moves along that facing.
		assertTrue(shown().contains("Dropped: GLASS_BOTTLE at (0.0, 65.0, 0.0) velocity (0.0, 0.0, 1.0)"));

		edit("DropBottle: 'Yes'", "DropBottle: 'No'");
		start(100);
		server.handle("/vodka");
		assertEquals(75, balance());
		assertTrue(server.world.drops.isEmpty());
	}

	@Test
	void milkClearsTheEffects() throws Exception {
		start(100);
		server.handle("/coffee");
		server.handle("/milk");
		assertEquals(68, balance());
		assertTrue(player.effects.isEmpty());
	}

	@Test
	void aBalanceNotAboveThePriceIsRefusedAndOneBelowItNotCharged() throws Exception {
		start(10);
		server.handle("/beer");
		// A balance equal to the price of 10 is refused, with the balance shown as 10.00.
		assertEquals("§c[BarKeeper] Go away! (You have 10.00)", player.messages.get(0));

		start(5);
		server.handle("/beer");
		assertEquals(List.of("§c[BarKeeper] Go away! (You have 5.00)"), player.messages);
		// Below the price nothing is taken and no effect is given.
		assertEquals(5, balance());
		assertTrue(player.effects.isEmpty());
	}

	@Test
	void aPaidDrinkAnswersInEnglishAndGermanAndIsSilentOtherwise() throws Exception {
		start(0);
		edit("Language: en", "Language: de");
		start(100);
		server.handle("/wine");
		// de behaves like en here: both lines come from messages.yml, and one bottle drops.
		assertEquals(List.of("§2[BarKeeper] Enjoy your Drink!", "§7You paid 14! Now you have 100.00 left."), player.messages);
		assertEquals(1, server.world.drops.size());

		edit("Language: de", "Language: fr");
		start(100);
		server.handle("/wine");
		// With fr the wine is still charged, 100 - 14 = 86, but the player gets no message and no
		// bottle drops.
		assertEquals(86, balance());
		assertTrue(player.messages.isEmpty());
		assertTrue(server.world.drops.isEmpty());
	}

	@Test
	void anAdminsDrinksSignBecomesADrinkSign() throws Exception {
		start(0, "Drinks.admin");
		server.handle("sign Drinks beer");
		server.handle("sign Drinks soda");
		// The admin's beer sign is rewritten to header, coloured name, price and header; soda is
		// no drink and stays as typed.
		assertTrue(shown().contains("Sign: §1§l--- | §2Beer | 10$ | §1§l---\nSign: Drinks | soda |  | \n"));

		start(0);
		server.handle("sign Drinks beer");
		assertTrue(shown().contains("Sign: Drinks | beer |  | \n"));
	}

	@Test
	void clickingADrinkSignBuysThatDrink() throws Exception {
		start(100, "Drinks.admin");
		server.handle("sign Drinks wine");
		server.handle("click");
		assertEquals(86, balance());
		assertEquals("§2[BarKeeper] Enjoy your Drink!", player.messages.get(0));

		server.handle("sign Drinks §2Beer");
		server.handle("click");
		// A sign typed with the coloured Beer text on its second line sells nothing when clicked;
		// the balance stays 86.
		assertEquals(86, balance());
	}

	@Test
	void disablingSaysDeactivated() throws Exception {
		start(0);
		server.plugin.onDisable();
		assertEquals("§4Drinks: Deactivated!", console().get(console().size() - 1));
	}
}

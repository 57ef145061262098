/*
 * Loads the plugin's chat messages from a YAML file, adds three defaults with %money% and %amount%
 * placeholders, and writes the file back.
 */
package de.obralio.drink;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class SaveConfig{


	/**
	 * Null until loadFile runs, so saveFile must not be called first.
	 */
	public static FileConfiguration messages;
	
	public static File messagesfile = new File("plugins/Drinks", "messages.yml");

	public static void loadFile() {
		messages = YamlConfiguration.loadConfiguration(messagesfile);

		messages.addDefault("NotEnoughMoney", "§c[BarKeeper] Go away! (You have %money%)");
		messages.addDefault("GetDrink", "§2[BarKeeper] Enjoy your Drink!");
		messages.addDefault("Paid", "§7You paid %amount%! Now you have %money% left.");


	


		// Copying defaults makes missing keys part of the saved data while keeping existing
		// values.
		messages.options().copyDefaults(true);
		saveFile();

	}

	public static void savePermission() {
		
	}

	public static void saveFile() {
		// Save errors are printed to the console, not thrown.
		try {
			messages.save(messagesfile);
		} catch (Exception ex) {
			Bukkit.getConsoleSender().sendMessage("§4§l" + "[Drinks] Error while saving files!");
			Bukkit.getConsoleSender().sendMessage("§4" + ex.getLocalizedMessage());
		}

	}

}

/*
 * Checks that the loaded plug-in answers its commands for the console and for a player without
 * permission, and that the shipped config.yml has teleportSignals set to one of four signal names
 * plus effects and hats lists.
 */
package com.brivetor;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class PluginLoadTest {
	@Test
	void loadedPluginRunsItsCommands() throws Exception {
		// /trail with no player name in front is typed by the console.
		String out = Console.type("/trail", "join Loader", "Loader /hat");
		assertTrue(out.contains("[CONSOLE] \u00A7cThis command is for players only!"), out);
		assertTrue(out.contains("[Loader] \u00A7cYou don't have permission to use hats!"), out);
	}

	@Test
	void shippedConfigHoldsEveryKeyTheCodeReads() {
		FileConfiguration config = YamlConfiguration.loadConfiguration(new File("src/main/resources/config.yml"));
		assertTrue(config.getString("teleportSignals").matches("lightning|explosion|ender|smoke"));
		assertNotNull(config.getList("effects"));
		assertNotNull(config.getList("hats"));
	}
}

// Stand-in of the Bukkit 1.12 API (see README).
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Declares only three of Bukkit's many Server methods.
 */
public interface Server {
	BukkitScheduler getScheduler();

	PluginManager getPluginManager();

	Inventory createInventory(InventoryHolder owner, int size, String title);
}

// Stand-in of the Bukkit 1.12 API (see README).
package org.bukkit.inventory;

public abstract class InventoryView {
	public abstract Inventory getTopInventory();
}

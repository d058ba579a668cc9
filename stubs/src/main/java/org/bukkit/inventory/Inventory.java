// Stand-in of the Bukkit 1.12 API (see README).
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
	/** Stores a copy of each stack in the first empty slot; what does not fit is returned. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	/** Takes a stack of the same type out of the inventory; what is not found is returned. */
	HashMap<Integer, ItemStack> removeItem(ItemStack... items);

	void clear();

	String getName();

	ItemStack[] getContents();
}

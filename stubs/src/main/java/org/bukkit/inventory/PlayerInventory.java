// Stand-in of the Bukkit 1.12 API (see README).
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	ItemStack getItemInMainHand();

	void setItemInMainHand(ItemStack item);

	ItemStack getHelmet();

	void setHelmet(ItemStack helmet);
}

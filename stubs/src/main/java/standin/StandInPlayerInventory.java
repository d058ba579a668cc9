// Stand-in of a player's inventory on the stand-in Bukkit 1.12 server: slot 0 is the main hand.
package standin;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class StandInPlayerInventory extends StandInInventory implements PlayerInventory {
	private ItemStack helmet;

	StandInPlayerInventory() {
		super(36, "Inventory");
	}

	@Override
	public ItemStack getItemInMainHand() {
		return slots[0];
	}

	@Override
	public void setItemInMainHand(ItemStack item) {
		slots[0] = copy(item);
	}

	@Override
	public ItemStack getHelmet() {
		return helmet;
	}

	@Override
	public void setHelmet(ItemStack helmet) {
		this.helmet = copy(helmet);
	}
}

// Stand-in of an inventory on the stand-in Bukkit 1.12 server: each slot holds its own copy.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

class StandInInventory implements Inventory {
	private final String title;
	final ItemStack[] slots;

	StandInInventory(int size, String title) {
		this.slots = new ItemStack[size];
		this.title = title;
	}

	static ItemStack copy(ItemStack stack) {
		return stack == null ? null : new ItemStack(stack);
	}

	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			// Never merges into a stack of the same type, which Bukkit tries first.
			int slot = Arrays.asList(slots).indexOf(null);
			if (slot < 0)
				left.put(i, items[i]);
			else
				slots[slot] = copy(items[i]);
		}
		return left;
	}

	@Override
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		next: for (int i = 0; i < items.length; i++) {
			for (int slot = 0; slot < slots.length; slot++)
				if (slots[slot] != null && slots[slot].getType() == items[i].getType()) {
					// Clears the whole slot; Bukkit takes only the amount asked for.
					slots[slot] = null;
					continue next;
				}
			left.put(i, items[i]);
		}
		return left;
	}

	@Override
	public void clear() {
		Arrays.fill(slots, null);
	}

	@Override
	public String getName() {
		return title;
	}

	@Override
	public ItemStack[] getContents() {
		return slots.clone();
	}
}

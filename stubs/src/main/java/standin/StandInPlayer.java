// Stand-in of a player on the stand-in Bukkit 1.12 server: prints what the player is told and shown.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class StandInPlayer implements Player {
	private final String name;
	private final World world;
	private final PlayerInventory inventory = new StandInPlayerInventory();
	final Map<String, Boolean> permissions = new HashMap<>();
	boolean op, online;
	Location location = new Location(0, 64, 0);
	InventoryView view;

	StandInPlayer(String name, World world) {
		this.name = name;
		this.world = world;
	}

	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public World getWorld() {
		return world;
	}

	/** A new Location on each call, so a caller that changes it does not move the player. */
	@Override
	public Location getLocation() {
		return new Location(location.getX(), location.getY(), location.getZ());
	}

	/** What perm set for this player, else whether they are an op. */
	@Override
	public boolean hasPermission(String permission) {
		return permissions.getOrDefault(permission, op);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		System.out.println("[" + name + "] opens \"" + inventory.getName() + "\"");
		ItemStack[] contents = inventory.getContents();
		for (int slot = 0; slot < contents.length; slot++)
			if (contents[slot] != null)
				System.out.println("  " + slot + ": " + contents[slot]);
		view = new InventoryView() {
			@Override
			public Inventory getTopInventory() {
				return inventory;
			}
		};
		return view;
	}

	@Override
	public void closeInventory() {
		view = null;
		System.out.println("[" + name + "] closes the inventory");
	}
}

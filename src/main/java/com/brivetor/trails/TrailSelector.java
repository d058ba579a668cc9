package com.brivetor.trails;

import com.brivetor.main.BriveTorMain;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TrailSelector implements Listener{

	public BriveTorMain plugin;
	public TrailSelector(BriveTorMain plugin){
		this.plugin = plugin;
	}


	/**
	 * One 45-slot (5 rows of 9) inventory is shared by everyone. Opening it for one player clears
	 * and refills it, and clicks are recognised by this title.
	 */
	public static Inventory trailInv = Bukkit.createInventory(null, 45, "Trail Effect Selection");

	/**
	 * Reused for every item, so it is cleared at the start of each loop.
	 */
	ArrayList<String> lore = new ArrayList<String>();
	
	//Items
	Material material;
	ItemStack item;
	ItemMeta meta;



	///Open inventory
	public void openTrailSelector(Player player){

		trailInv.clear();

		//Cycle through and create inventory
		for (Effects e : Effects.values()){
			if (e.isAvailable()){
				lore.clear();
				
				//Item from config, wool by default
				material = e.getMaterial();
				// Falls back to wool when the config names no usable material.
				if (material != null){
					item = new ItemStack(material);
				}
				else
					item = new ItemStack(Material.WOOL);
				

				//Name and lore for the item
				meta = item.getItemMeta();
				meta.setDisplayName(ChatColor.DARK_GREEN + e.getName());


				lore.add(0, ChatColor.GRAY + e.getDesc());
				// The click handler reads this second lore line back to find the effect.
				lore.add(1, ChatColor.GRAY + e.toString());
				meta.setLore(lore);
				item.setItemMeta(meta);
				trailInv.addItem(item);
			}
		}
		player.openInventory(trailInv);

	}

	////Inventory click event
	@EventHandler
	public void onInvClick(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		Inventory inv = e.getClickedInventory();

		// Clicks in the player's own inventory below the selector are cancelled too, so no item
		// can be shift-clicked into it.
		if (e.getInventory().getName().equals(trailInv.getName()))
			e.setCancelled(true);

		// Any inventory with this title is treated as the selector.
		if (inv != null && inv.getName().equals(trailInv.getName())){

			ItemStack clicked = e.getCurrentItem();
			// Cancelled first so no item can be taken out, even on empty slots.
			e.setCancelled(true);
			if (clicked == null || clicked.getType() == Material.AIR)
				return;
			player.closeInventory();

			//Second lore line holds the effect name after the colour code
			String name = clicked.getItemMeta().getLore().get(1).substring(2);
			// The GRAY prefix is two characters, so "§7HEART" becomes "HEART"; valueOf needs the
			// exact constant name.
			Effects effect = Effects.valueOf(name);
			plugin.playerTrails.put(player.getUniqueId(), effect);
			player.sendMessage(ChatColor.GRAY + "Trail set.");
		}

	}

}

/*
 * Handles the hat command: a player holding ct.hat puts the main-hand item on their head, unless
 * the hand is empty or the item's material is in the config list "hats". If a helmet is already
 * worn, it goes to the main hand so the two items trade places.
 */
package com.brivetor.main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Hats implements CommandExecutor{

	public BriveTorMain plugin;
	public Hats (BriveTorMain plugin){
		this.plugin = plugin;
	}

	/**
	 * Returns true on every path, so Bukkit never shows the command's usage text; each failure is
	 * reported by a red message instead.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){

		if (sender instanceof Player == false){
			sender.sendMessage(ChatColor.RED + "This command is for players only!");
			return true;
		}

		Player player = (Player) sender;

		ItemStack hat = player.getInventory().getItemInMainHand();
		ItemStack helmet = player.getInventory().getHelmet();

		if (commandLabel.equalsIgnoreCase("hat")){
			if (player.hasPermission("ct.hat")){
				if (hat == null || hat.getType() == Material.AIR){
					player.sendMessage(ChatColor.RED + "You haven't selected a valid item! (Use your main hand)");}
				else {
					// Material.toString gives the enum constant name, so list entries must read
					// like DIAMOND_SWORD to match.
					if (plugin.getConfig().getList("hats").contains(hat.getType().toString()))
						player.sendMessage(ChatColor.RED + "That item has been black-listed! Try a different one!");
					else{

						if ((helmet == null || helmet.getType() == Material.AIR)){
							player.getInventory().setHelmet(hat);
							player.getInventory().removeItem(hat);
							}

						else{
							player.getInventory().setItemInMainHand(helmet);
							player.getInventory().setHelmet(hat);
							hat.setType(Material.AIR);
							}
						}
					}
				}
			else
				player.sendMessage(ChatColor.RED + "You don't have permission to use hats!");
		}
		return true;
	}
}

/*
 * Implements the trail command: a player with ct.trails who gives no arguments gets a newly built
 * TrailSelector menu, and anyone else gets an error. listEffects sends the offered effects as one
 * chat line with a count, though onCommand does not call it.
 */
package com.brivetor.trails;

import com.brivetor.main.BriveTorMain;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Trail implements CommandExecutor{

	public BriveTorMain plugin;
	public Trail(BriveTorMain plugin){ 
		this.plugin = plugin;
	}
	public TrailSelector inv;



	///Listing effects
	public void listEffects(Player player){
		
		// Counts only effects that pass isAvailable, so with HEART and SMOKE under "effects" the
		// header reads 20 of the 22 constants, OFF included.
		int size = 0;
		String effectList = "";

		for(Effects e : Effects.values()){
			if (e.isAvailable()){
				
				//Create list of effects
				effectList = effectList + ChatColor.DARK_GREEN + e.getName() + ": ";
				effectList = effectList + ChatColor.GRAY + e.getDesc() + " ";
				size ++;
			}
		}
		
		//Put info intro text on list
		String message = ChatColor.BLUE + "Trail Effects (" + size + "): ";
		message = message.concat(effectList);
		player.sendMessage(message);
	}





	///Command
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){

		if (sender instanceof Player == false){
			sender.sendMessage(ChatColor.RED + "This command is for players only!");
			return true;
		}

		if (commandLabel.equalsIgnoreCase("trail")){

			if (sender instanceof Player == false){
				sender.sendMessage(ChatColor.GRAY + "This command is for players only!");
				return true;
			}

			Player player = (Player) sender;

			if (player.hasPermission("ct.trails")){
				
				//Invalid command
				if (args.length > 0){
					player.sendMessage(ChatColor.RED + "Invalid command. Do not use arguments!");
				}
				
				//Open inventory
				else{
					// Each call builds a new selector, but the menu it fills is the static
					// trailInv, so all players share one inventory, cleared and refilled here.
					inv = new TrailSelector(plugin);
					inv.openTrailSelector(player);
				}
				
				
			}
			else{
				player.sendMessage(ChatColor.RED + "You do not have sufficient permissions!");
			}


		}
		return true;
	}
}

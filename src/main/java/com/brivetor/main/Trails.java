/*
 * Handles the trail command for players who hold the trail permission. A single argument is first
 * checked against the configured "effects" black-list, then either lists every effect or is
 * matched case-insensitively to an effect name. A match is stored in the plugin's playerTrails map
 * under the player's UUID, and the move listener reads that map to draw the chosen trail.
 */
package com.brivetor.main;

import java.util.List;

import com.brivetor.trails.Effects;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Trails implements CommandExecutor {

	public BriveTorMain plugin = null;
	
	public Trails(BriveTorMain instance) {
		plugin = instance;
	}

	/*
	 *  Extracts all trail effects from the Effects enum
	 *  and formats to look nice
	 */
	
	public void listEffects(Player player) {
		
		int size = Effects.values().length;
		// The count shown in the header is the number of enum constants, so it matches the number
		// of entries the loop appends.
		String message = ChatColor.BLUE + "Trail Effects (" + size + "): ";
		
		for (Effects effect : Effects.values()) {
			message += ChatColor.DARK_GREEN + effect.toString() + ": ";
			message += ChatColor.GRAY + effect.getDesc() + " ";
		}
		
		player.sendMessage(message);
	}

	/*
	 *  Basically, it evaluates our command and links it to the effect enum,
	 *  then our RunTrail.java class actually runs the effect
	 */
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "This command is for players only!");
			return true;
		}
		
		if (commandLabel.equalsIgnoreCase("trail")) {

			Player player = (Player) sender;

			if (player.hasPermission("ct.trails")) {
				
				if (args.length == 0) {
					player.sendMessage(ChatColor.RED + "Not enough arguments!\n" + "Usage: /trail [effect] or /trail list");
					
				} else if (args.length == 1) {
					
					@SuppressWarnings("unchecked")
					List<String> disabledTrails = (List<String>) plugin.getConfig().getList("effects");
					
					// The argument is upper-cased before the lookup, so black-list entries only
					// match when written in upper case in the config. This check runs before the
					// "list" test, so a listed "LIST" blocks listing too.
					if (disabledTrails.contains(args[0].toUpperCase())) {
						player.sendMessage(ChatColor.RED + "That effect has been black-listed! " + "Try a different one!");
					}
					else {
						if (args[0].equalsIgnoreCase("list")) {
							listEffects(player);
							return false;
						}
					
						boolean pass = false;

						// Names are compared ignoring case, so "heart" selects HEART. Constant
						// names are unique, so at most one entry matches and sets pass.
						for (Effects item : Effects.values()) {
							if (item.toString().equalsIgnoreCase(args[0])) {
								plugin.playerTrails.put(player.getUniqueId(), item);
								player.sendMessage(ChatColor.GRAY + "Trail set.");
								pass = true;
							}
						}
					
						if (!pass) {
							player.sendMessage(ChatColor.RED + "That trail effect doesn't exist!\n"
									+ "Tip: To turn off trails use: " + ChatColor.GRAY + "/trails off");
							return false;
						}
					}
				} else {
					player.sendMessage(ChatColor.RED + "Too many arguments!\n" + "Usage: /trail [effect] or /trail list");
				}
			} else {
				player.sendMessage(ChatColor.RED + "You do not have sufficient permissions!");
			}
		}
		return false;
	}
}

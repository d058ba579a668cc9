// Stand-in of the Bukkit 1.12 API (see README).
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
	UUID getUniqueId();

	World getWorld();

	Location getLocation();

	boolean hasPermission(String name);

	boolean isOp();
}

/*
 * Plays a visible or audible signal at a player's position on teleport, login and quit. Each
 * handler picks the signal by the same rule: an op gets the effect named by the config string
 * "teleportSignals", while a non-op gets the first of lightning, explosion, ender and smoke whose
 * ct.signals.<name> permission they hold, tested in that order. Only the teleport handler replays
 * its signal 5 ticks later and warns ops about an unknown name, and only the quit handler also
 * requires ct.signals. All three read the config object captured when the listener was built.
 */
package com.brivetor.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.scheduler.BukkitScheduler;

public class TeleportationSignals implements Listener{


	/**
	 * Read once when the listener is built, so BriveTorMain.plugin must already be set by
	 * then.
	 */
	FileConfiguration config = BriveTorMain.plugin.getConfig();

    /**
     * The branches are exclusive and tested top to bottom: a non-op holding both
     * ct.signals.lightning and ct.signals.smoke gets lightning only, and an op's own signal
     * permissions are never consulted, only the config name.
     */
    @EventHandler // Player teleports
	public void onPlayerTeleport(PlayerTeleportEvent event) {

		Player player = event.getPlayer();
		// The world at the moment of the event; the delayed tasks below play into this same World
		// object.
		World world = event.getPlayer().getWorld();

		// Read while the event is being handled, before the teleport takes place, so the immediate
		// signal marks the departure point.
		double x = player.getLocation().getX();
    	double y = player.getLocation().getY();
    	double z = player.getLocation().getZ();

    	//////LIGHTNING///////////////
		if((config.getString("teleportSignals").contentEquals("lightning") && player.isOp())
			||(player.hasPermission("ct.signals.lightning") && !player.isOp())){


			// Lightning that only shows and sounds like a strike, without doing damage.
			world.strikeLightningEffect(player.getLocation());

			// Schedule repeat
			BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
			// The repeat runs on the server thread 5 ticks later and reads the player's location
			// afresh, so it lands where the player stands then, normally the destination.
			scheduler.scheduleSyncDelayedTask(BriveTorMain.plugin, new Runnable(){
				public void run(){
					world.strikeLightningEffect(player.getLocation());
				}
			}, 5L);
		}

		//EXPLOSION////
		else if ((config.getString("teleportSignals").contentEquals("explosion") && player.isOp())
				||(!player.isOp() && player.hasPermission("ct.signals.explosion"))){

			// Power 0, one block above the captured coordinates of the departure point.
			world.createExplosion(x, y+1, z, 0);

			// Schedule repeat
			BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
			// Same one-block lift, but from the location read when the task runs.
			scheduler.scheduleSyncDelayedTask(BriveTorMain.plugin, new Runnable(){
				public void run(){
					world.createExplosion(player.getLocation().getX(), player.getLocation().getY()+1, player.getLocation().getZ(), 0);
				}
			}, 5L);
		}

		//ENDER///////
		else if ((config.getString("teleportSignals").contentEquals("ender") && player.isOp())
				||(!player.isOp() && player.hasPermission("ct.signals.ender"))){

			// Ender eye signal effect plus the enderman teleport sound at volume 1 and pitch 0.
			world.playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 0);
			world.playSound(player.getLocation(), Sound.ENTITY_ENDERMEN_TELEPORT, 1, 0);

			// Schedule repeat
			BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
			scheduler.scheduleSyncDelayedTask(BriveTorMain.plugin, new Runnable(){
				public void run(){
					world.playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 0);
					world.playSound(player.getLocation(), Sound.ENTITY_ENDERMEN_TELEPORT, 1, 0);
				}
			}, 5L);
		}


		/////SMOKE//////////////////////
		else if ((config.getString("teleportSignals").contentEquals("smoke") && player.isOp())
				||(!player.isOp() && player.hasPermission("ct.signals.smoke"))){

			// Four smoke effects with different data values plus the creeper fuse sound; the
			// delayed task repeats the same five calls.
			world.playEffect(player.getLocation(), Effect.SMOKE, 3);
			world.playEffect(player.getLocation(), Effect.SMOKE, 1);
			world.playEffect(player.getLocation(), Effect.SMOKE, 5);
			world.playEffect(player.getLocation(), Effect.SMOKE, 7);
			world.playSound(player.getLocation(), Sound.ENTITY_CREEPER_PRIMED, 1, 0);

			// Delay
			BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
			scheduler.scheduleSyncDelayedTask(BriveTorMain.plugin, new Runnable(){
				public void run(){
					world.playEffect(player.getLocation(), Effect.SMOKE, 3);
					world.playEffect(player.getLocation(), Effect.SMOKE, 1);
					world.playEffect(player.getLocation(), Effect.SMOKE, 5);
					world.playEffect(player.getLocation(), Effect.SMOKE, 7);
					world.playSound(player.getLocation(), Sound.ENTITY_CREEPER_PRIMED, 1, 0);
				}
			}, 5L);
		}


		else if (player.isOp()){
			// Reached when an op's configured name matches none of the four. The message is sent
			// on every teleport; a non-op who holds none of the four permissions gets nothing.
			player.sendMessage(ChatColor.RED + "Something is wrong with the config file! Tell a server OP!");
		}
	}

    /**
     * Same selection as on teleport, played once: no delayed repeat, and no message when an op's
     * config name matches none of the four.
     */
    @EventHandler
    public void onPlayerLogin(PlayerLoginEvent event) { //Player connects

    	Player player = event.getPlayer();
		World world = event.getPlayer().getWorld();

		double x = player.getLocation().getX();
    	double y = player.getLocation().getY();
    	double z = player.getLocation().getZ();


    	//////LIGHTNING///////////////
		if((config.getString("teleportSignals").contentEquals("lightning") && player.isOp())
			||(player.hasPermission("ct.signals.lightning") && !player.isOp())){

			world.strikeLightningEffect(player.getLocation());
		}

		//EXPLOSION////
		else if ((config.getString("teleportSignals").contentEquals("explosion") && player.isOp())
				||(!player.isOp() && player.hasPermission("ct.signals.explosion"))){

			// Login has only the immediate explosion, from the coordinates captured above.
			world.createExplosion(x, y+1, z, 0);
		}

		//ENDER///////
		else if ((config.getString("teleportSignals").contentEquals("ender") && player.isOp())
				||(!player.isOp() && player.hasPermission("ct.signals.ender"))){

			world.playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 0);
			world.playSound(player.getLocation(), Sound.ENTITY_ENDERMEN_TELEPORT, 1, 0);
		}


		/////SMOKE//////////////////////
		else if ((config.getString("teleportSignals").contentEquals("smoke") && player.isOp())
				||(!player.isOp() && player.hasPermission("ct.signals.smoke"))){

			world.playEffect(player.getLocation(), Effect.SMOKE, 3);
			world.playEffect(player.getLocation(), Effect.SMOKE, 1);
			world.playEffect(player.getLocation(), Effect.SMOKE, 5);
			world.playEffect(player.getLocation(), Effect.SMOKE, 7);
			world.playSound(player.getLocation(), Sound.ENTITY_CREEPER_PRIMED, 1, 0);
		}
	}

    /**
     * Same selection again, played once, but the whole block is skipped unless the player also
     * holds ct.signals.
     */
    @EventHandler //Player disconnects
    public void onPlayerLogout(PlayerQuitEvent event){

    	Player player = event.getPlayer();
		World world = event.getPlayer().getWorld();

		double x = player.getLocation().getX();
    	double y = player.getLocation().getY();
    	double z = player.getLocation().getZ();

		// So a non-op holding only ct.signals.smoke sees smoke on teleport and login but nothing
		// on quit.
		if (player.hasPermission("ct.signals")){

	    	//////LIGHTNING///////////////
			if((config.getString("teleportSignals").contentEquals("lightning") && player.isOp())
				||(!player.isOp() && player.hasPermission("ct.signals.lightning"))){

				world.strikeLightningEffect(player.getLocation());
			}

			//EXPLOSION////
			else if ((config.getString("teleportSignals").contentEquals("explosion") && player.isOp())
					||(!player.isOp() && player.hasPermission("ct.signals.explosion"))){

				world.createExplosion(x, y+1, z, 0);
			}

			//ENDER///////
			else if ((config.getString("teleportSignals").contentEquals("ender") && player.isOp())
					||(!player.isOp() && player.hasPermission("ct.signals.ender"))){

				world.playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 0);
				world.playSound(player.getLocation(), Sound.ENTITY_ENDERMEN_TELEPORT, 1, 0);
			}


			/////SMOKE//////////////////////
			else if ((config.getString("teleportSignals").contentEquals("smoke") && player.isOp())
					||(!player.isOp() && player.hasPermission("ct.signals.smoke"))){

				world.playEffect(player.getLocation(), Effect.SMOKE, 3);
				world.playEffect(player.getLocation(), Effect.SMOKE, 1);
				world.playEffect(player.getLocation(), Effect.SMOKE, 5);
				world.playEffect(player.getLocation(), Effect.SMOKE, 7);
				world.playSound(player.getLocation(), Sound.ENTITY_CREEPER_PRIMED, 1, 0);
			}
		}
    }
}

package com.brivetor.main;

import com.brivetor.trails.Effects;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class RunTrail implements Listener {

	public BriveTorMain plugin = null;
	
	public RunTrail(BriveTorMain instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent e){
		// Each login resets the player to OFF, so a chosen trail lasts only until the next login.
		plugin.playerTrails.put(e.getPlayer().getUniqueId(), Effects.OFF);
	}
	
	/**
	 * One counter is shared by every player and by types 1 and 3, so the every-fifth-event spacing
	 * counts all players' moves together.
	 */
	int tick = 0;
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {

		// Define local variables
		Player player = event.getPlayer();
		World world = player.getWorld();
		// The login handler stores an entry for each player, so this lookup normally finds one.
		Effects activeEffect = plugin.playerTrails.get(player.getUniqueId());

		// Make sure player has proper permissions and has trail active
		if (!player.hasPermission("ct.trails") || activeEffect == Effects.OFF) {
			return;
		}
		// Run trail
		switch (activeEffect.getType()) {
			case 0:
				// Normal Effect
				world.playEffect(player.getLocation(), activeEffect.getEffect(),
						0);
				break;
			case 1:
				// Single Effect, run every 5th move event
				if (tick % 5 == 0) {
					world.playEffect(player.getLocation(), activeEffect.getEffect(), 0);
				}
				tick += 1;
				if (tick >= 5) {
					tick = 0;
				}
				break;
			case 2:
				// Normal Effect with a data value of -1
				world.playEffect(player.getLocation(), activeEffect.getEffect(), -1);
				break;
			case 3:
				// Single Effect on player feet running every 5th move event
				Location location = player.getLocation();
				// The spot is raised 0.01 blocks above the feet.
				location.setY(location.getY() + 0.01);
				if (tick % 5 == 0) {
					world.playEffect(location, activeEffect.getEffect(), 0);
				}
				tick += 1;
				if (tick >= 5) {
					tick = 0;
				}
				break;
			case 4:
				// Normal Effect with a data value of -1
				world.playEffect(player.getLocation(), activeEffect.getEffect(), -1);
				break;
			case 5:
				// Multiple Effect running 3 per move event
				world.playEffect(player.getLocation(), activeEffect.getEffect(), 0);
				world.playEffect(player.getLocation(), activeEffect.getEffect(), 0);
				world.playEffect(player.getLocation(), activeEffect.getEffect(), 0);
				break;
		}
	}
}

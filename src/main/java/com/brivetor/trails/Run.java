/*
 * Draws each player's chosen trail as they move. Login sets the player's entry in
 * plugin.playerTrails to OFF, the trail menu replaces it with a chosen effect, and every move by a
 * player with ct.trails plays that effect at their location in the manner given by its type code.
 */
package com.brivetor.trails;

import com.brivetor.main.BriveTorMain;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Run implements Listener{
	public BriveTorMain plugin;
	public Run(BriveTorMain plugin){
		this.plugin = plugin;
	}

	Effects activeEffect;

	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent e){
		plugin.playerTrails.put(e.getPlayer().getUniqueId(), Effects.OFF);
	}

	/**
	 * One counter for all players, cycling 0 to 4; types 1 and 3 draw only when it is 0, so about
	 * one in five of their move events, counted across all such players, shows a particle.
	 */
	int tick = 0;
	@EventHandler // Player moves
	public void onPlayerMove(PlayerMoveEvent event) {

		Player player = event.getPlayer();
		World world = event.getPlayer().getWorld();
		activeEffect = plugin.playerTrails.get(player.getUniqueId());

		if (player.hasPermission("ct.trails") && activeEffect != Effects.OFF){

				switch(activeEffect.getType()){



					//small particles
					case 0: world.playEffect(player.getLocation(), activeEffect.getEffect(), 0);
						break;

					case 1: if (tick%5 == 0)
								world.playEffect(player.getLocation(), activeEffect.getEffect(), 0);
							tick++;
							if (tick>=5) tick = 0;

						break;

					case 2: world.playEffect(player.getLocation(), activeEffect.getEffect(), -1);
						break;

					case 3: Location location = player.getLocation();
							location.setY(location.getY() + 0.01);
							if (tick%5 == 0)
								world.playEffect(location, activeEffect.getEffect(), 0);

							tick++;
							if (tick>=5) tick = 0;
						break;

					case 4: world.playEffect(player.getLocation(), activeEffect.getEffect(), -1);
						break;

					//largest particles
					case 5: world.playEffect(player.getLocation(), activeEffect.getEffect(), 0);
							world.playEffect(player.getLocation(), activeEffect.getEffect(), 0);
							world.playEffect(player.getLocation(), activeEffect.getEffect(), 0);
						break;
				}


		}
	}

}

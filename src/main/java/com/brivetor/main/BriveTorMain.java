package com.brivetor.main;

import com.brivetor.trails.Effects;
import com.brivetor.trails.Run;
import com.brivetor.trails.Trail;
import com.brivetor.trails.TrailSelector;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BriveTorMain extends JavaPlugin{

	/**
	 * Set first in onEnable: Effects and TeleportationSignals read the config through it.
	 */
	public static BriveTorMain plugin;

	/**
	 * Each player's chosen trail, OFF from login on.
	 */
	public HashMap<UUID, Effects> playerTrails = new HashMap<UUID, Effects>();

	@Override
	public void onEnable(){
		plugin = this;
		saveDefaultConfig();

		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new Run(this), this);
		pm.registerEvents(new TrailSelector(this), this);
		pm.registerEvents(new TeleportationSignals(), this);

		getCommand("trail").setExecutor(new Trail(this));
		getCommand("hat").setExecutor(new Hats(this));
	}
}

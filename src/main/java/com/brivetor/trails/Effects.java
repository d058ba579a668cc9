/*
 * Defines the particle effects offered as trails, each pairing a Bukkit Effect with a description
 * and a type code that Run uses to decide how the effect is played. Display name, menu item and
 * availability come from the plugin config: a section named after the constant can set name and
 * item, and the list "effects" withholds constants.
 */
package com.brivetor.trails;

import com.brivetor.main.BriveTorMain;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;

public enum Effects {


	COLOURED_DUST(Effect.COLOURED_DUST, "Multicolored dust particles.", 0) ,
	ENDER_SIGNAL(Effect.ENDER_SIGNAL, "An ender eye signal.", 1) ,
	EXPLOSION(Effect.EXPLOSION, "Explosion particles.", 2) ,
	EXPLOSION_LARGE(Effect.EXPLOSION_LARGE, "Larger explosion particles.", 1) ,
	FIREWORKS_SPARK(Effect.FIREWORKS_SPARK, "The spark from fireworks.", 2) ,
	MOBSPAWNER_FLAMES(Effect.MOBSPAWNER_FLAMES, "Flames.", 1) ,
	FLYING_GLYPH(Effect.FLYING_GLYPH, "The symbols from the enchantment table.", 5) ,
	FOOTSTEP(Effect.FOOTSTEP, "Small gray squares", 3) ,
	HEART(Effect.HEART, "Hearts.", 1) ,
	INSTANT_SPELL(Effect.INSTANT_SPELL, "A puff of white stars.", 0) ,
	SMOKE(Effect.SMOKE, "Smoke.", 4) ,
	LAVA_POP(Effect.LAVA_POP, "Particles that pop out of lava.", 1) ,
	MAGIC_CRIT(Effect.MAGIC_CRIT, "Blue critical hit particles.", 0) ,
	NOTE(Effect.NOTE, "Notes above note blocks.", 1) ,
	PORTAL(Effect.PORTAL, "The particles from nether portals.", 5) ,
	POTION_SWIRL(Effect.POTION_SWIRL, "Multicolored potion swirls.", 0) ,
	SLIME(Effect.SLIME, "Slime jump particles.", 0) ,
	SNOWBALL_BREAK(Effect.SNOWBALL_BREAK, "Snowball breaking.", 0) ,
	SPELL(Effect.SPELL, "Puff of white potion swirls.", 0) ,
	SPLASH(Effect.SPLASH, "Water particles.", 0) ,
	WITCH_MAGIC(Effect.WITCH_MAGIC, "A puff of purple particles.", 0),
	/**
	 * OFF carries no Effect; Run checks for OFF before the effect is read.
	 */
	OFF(null, "Turn off trails.", 0);

	/**
	 * Each constant reads the config when the enum is first loaded, so BriveTorMain.plugin must be
	 * set before any code touches Effects.
	 */
	private FileConfiguration config = BriveTorMain.plugin.getConfig();
	private Effect effect;
	private String description;
	/**
	 * Run's play mode, 0 to 5: types 1 and 3 fire only when Run's shared counter is 0, 2 and 4
	 * pass data -1, and 5 plays three times.
	 */
	private int type;

	private Effects(Effect e, String desc, int effectType){
		this.effect = e;
		this.description = desc;
		this.type = effectType;
	}
	public Effect getEffect(){

		return this.effect;
	}

	public String getDesc(){
		return this.description;
	}

	public int getType(){
		return this.type;
	}

	/**
	 * A config section named after the constant supplies the display name, e.g. "HEART.name".
	 * Without that key, the constant name is shown.
	 */
	public String getName(){
		String name = this.toString();
		if (config.get(name + ".name") != null)
			return (String)config.get(name + ".name");
		else
			return name;
	}

	/**
	 * "<NAME>.item" is upper-cased, so "wool" becomes WOOL. The result is null when there is no
	 * such key or no matching material.
	 */
	public Material getMaterial(){
		String name = this.toString();
		if (config.get(name + ".item") != null)
			return Material.getMaterial(config.getString(name + ".item").toUpperCase());
		else
			return null;
	}

	/**
	 * Works as a blacklist: listing "HEART" under "effects" makes HEART unavailable, and OFF can
	 * be hidden the same way.
	 */
	public boolean isAvailable(){
		if (config.getList("effects").contains(this.toString()))
			return false;
		return true;

	}

}

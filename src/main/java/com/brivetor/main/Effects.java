package com.brivetor.main;

import org.bukkit.Effect;

/**
 * Each constant pairs a Bukkit effect with the text shown by /trail list and a type number that
 * picks the branch in RunTrail.onPlayerMove; a type outside 0 to 5 plays nothing.
 */
enum Effects {
	
	/*
	 * Trail types
	 * 
	 * 0 - Single Effect ran on PlayerMoveEvent
	 * 
	 * 1 - Single Effect ran on every 5th PlayerMoveEvent
	 * 
	 * 2 - Single Effect ran on PlayerMoveEvent with a data value of -1
	 * 
	 * 3 - Single Effect on player feet ran on every 5th PlayerMoveEvent
	 * 
	 * 4 - Single Effect ran on PlayerMoveEvent with a data value of -1
	 * 
	 * 5 - Three Effects ran on PlayerMoveEvent
	 */
	
	COLOURED_DUST(Effect.COLOURED_DUST, 	"Multicolored dust particles.", 			0), 
	ENDER_SIGNAL(Effect.ENDER_SIGNAL, 		"An ender eye signal.", 					1), 
	EXPLOSION(Effect.EXPLOSION,				"Explosion particles.", 					2), 
	EXPLOSION_LARGE(Effect.EXPLOSION_LARGE, "Larger explosion particles.", 				1), 
	FIREWORKS_SPARK(Effect.FIREWORKS_SPARK, "The spark from fireworks.", 				2), 
	MOBSPAWNER_FLAMES(Effect.MOBSPAWNER_FLAMES, 
											"Flames.", 									1), 
	FLYING_GLYPH(Effect.FLYING_GLYPH,		"The symbols from the enchantment table.", 	5), 
	FOOTSTEP(Effect.FOOTSTEP, 				"Small gray squares", 						3), 
	HEART(Effect.HEART,						"Hearts.", 									1), 
	INSTANT_SPELL(Effect.INSTANT_SPELL, 	"A puff of white stars.", 					0), 
	SMOKE(Effect.SMOKE,						"Smoke.", 									4), 
	LAVA_POP(Effect.LAVA_POP, 				"Particles that pop out of lava.", 			1), 
	MAGIC_CRIT(Effect.MAGIC_CRIT, 			"Blue critical hit particles.",				0), 
	NOTE(Effect.NOTE, 						"Notes above note blocks.", 				1), 
	PORTAL(Effect.PORTAL, 					"The particles from nether portals.", 		5), 
	POTION_SWIRL(Effect.POTION_SWIRL, 		"Multicolored potion swirls.", 				0), 
	SLIME(Effect.SLIME, 					"Slime jump particles.", 					0), 
	SNOWBALL_BREAK(Effect.SNOWBALL_BREAK, 	"Snowball breaking.", 						0), 
	SPELL(Effect.SPELL, 					"Puff of white potion swirls.", 			0), 
	SPLASH(Effect.SPLASH, 					"Water particles.", 						0), 
	WITCH_MAGIC(Effect.WITCH_MAGIC, 		"A puff of purple particles.", 				0), 
	/**
	 * OFF carries no effect, so getEffect() returns null here; RunTrail returns on OFF before
	 * reading it.
	 */
	OFF(null, 								"Turn off trails.", 						0);

	private Effect effect;
	private String description;
	private int type;
	
	Effects(Effect effect, String description, int type) {
		this.effect = effect;
		this.description = description;
		this.type = type;
	}
	
	protected Effect getEffect() {
		return effect;
	}

	protected String getDesc() {
		return description;
	}

	protected int getType() {
		return type;
	}
}

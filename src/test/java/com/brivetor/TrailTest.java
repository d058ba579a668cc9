/*
 * Checks the trail menu and what it sets. /trail opens a menu of the effects that config does not
 * hide, named and shown with items from config. A click on a slot sets that trail, and later moves
 * play it as its type dictates. Refusals, OFF, loss of ct.trails, the reset at login and
 * shift-clicks from the player's own inventory are covered too.
 */
package com.brivetor;

import static com.brivetor.Console.count;
import static com.brivetor.Console.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Menu slots with SLIME hidden: 0 COLOURED_DUST, 1 ENDER_SIGNAL, 2 EXPLOSION, 6 FLYING_GLYPH, 7 FOOTSTEP, 8 HEART, 20 OFF. */
class TrailTest {
	/**
	 * Joins the player, grants ct.trails, opens the menu and clicks one slot from the list above.
	 */
	private static String choose(String player, int slot) throws Exception {
		return type("join " + player, "perm " + player + " ct.trails", player + " /trail", "click " + player + " " + slot);
	}

	/**
	 * Moves along x from 1 to 5 at y 64; each move event sees the player where they stood before
	 * it.
	 */
	private static String fiveMoves(String player) throws Exception {
		String[] moves = new String[5];
		for (int x = 1; x <= 5; x++)
			moves[x - 1] = "move " + player + " " + x + " 64 0";
		return type(moves);
	}

	@Test
	void menuShowsVisibleEffectsWithConfiguredNamesAndItems() throws Exception {
		String out = type("join Menu", "perm Menu ct.trails", "Menu /trail");
		assertTrue(out.contains("[Menu] opens \"Trail Effect Selection\""), out);
		assertTrue(out.contains("8: REDSTONE \"\u00A72Love\" [\u00A77Hearts., \u00A77HEART]"), out);
		assertTrue(out.contains("0: WOOL \"\u00A72COLOURED_DUST\" [\u00A77Multicolored dust particles., \u00A77COLOURED_DUST]"), out);
		assertTrue(out.contains("20: WOOL \"\u00A72OFF\""), out);
		assertFalse(out.contains("SLIME"), out);
	}

	@Test
	void clickSetsTheTrailThatMovesThenPlay() throws Exception {
		String out = choose("Walker", 8);
		assertTrue(out.contains("[Walker] closes the inventory\n[Walker] \u00A77Trail set.\nclick cancelled"), out);
		// One HEART in five moves, so that trail does not play on every move.
		assertEquals(1, count(fiveMoves("Walker"), "[world] effect HEART at "));
	}

	@Test
	void eachTrailTypePlaysAsRunSays() throws Exception {
		choose("Types", 0);
		String dust = fiveMoves("Types");
		assertEquals(5, count(dust, "effect COLOURED_DUST"), dust);
		assertEquals(5, count(dust, "data 0\n"), dust);
		choose("Types", 2);
		String explosions = fiveMoves("Types");
		assertEquals(5, count(explosions, "effect EXPLOSION"), explosions);
		assertEquals(5, count(explosions, "data -1\n"), explosions);
		choose("Types", 7);
		String footsteps = fiveMoves("Types");
		assertEquals(1, count(footsteps, "effect FOOTSTEP"), footsteps);
		assertTrue(footsteps.contains(" 64.01 0.0 data 0\n"), footsteps);
		choose("Types", 6);
		// One move plays FLYING_GLYPH three times at 5 64 0, where the last fiveMoves left the
		// player.
		assertEquals(3, count(type("move Types 1 64 0"), "effect FLYING_GLYPH at 5.0 64.0 0.0 data 0"));
		type("perm Types ct.trails false");
		assertFalse(fiveMoves("Types").contains("[world]"));
		// choose grants ct.trails again, and slot 20 sets OFF.
		choose("Types", 20);
		assertFalse(fiveMoves("Types").contains("[world]"));
	}

	@Test
	void loginResetsTheTrail() throws Exception {
		choose("Returner", 0);
		type("quit Returner");
		// The rejoin puts the trail back to OFF, so the move plays nothing.
		assertEquals(0, count(type("join Returner", "move Returner 1 64 0"), "effect"));
	}

	@Test
	void refusalsAndClicksThatSetNothing() throws Exception {
		String out = type("join Wrong", "Wrong /trail", "perm Wrong ct.trails", "Wrong /trail off", "Wrong /trail",
				"click Wrong 40");
		assertTrue(out.contains("[Wrong] \u00A7cYou do not have sufficient permissions!"), out);
		assertTrue(out.contains("[Wrong] \u00A7cInvalid command. Do not use arguments!"), out);
		// Slot 40 holds nothing, so the click is cancelled without setting a trail.
		assertTrue(out.endsWith("click cancelled\n"), out);
		assertFalse(out.contains("Trail set."), out);
	}

	@Test
	void ownItemsCannotBeShiftClickedIntoTheMenu() throws Exception {
		String out = type("join Shifter", "perm Shifter ct.trails", "hold Shifter stone", "Shifter /trail",
				"shiftclick Shifter 0", "look Shifter");
		// The shift-click is cancelled, so the server leaves STONE in the hand instead of adding
		// it to the menu.
		assertTrue(out.contains("click cancelled\n[Shifter] holds STONE"), out);
	}
}

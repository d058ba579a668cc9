/*
 * Drives the hat command through console lines: a held item goes onto an empty head, a second /hat
 * swaps the worn helmet back into the hand, and an empty hand, a listed item or a missing ct.hat
 * is refused with its message.
 */
package com.brivetor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HatTest {
	@Test
	void hatGoesOnAnEmptyHeadAndLeavesTheHand() throws Exception {
		String out = Console.type("join Hatter", "perm Hatter ct.hat", "hold Hatter pumpkin", "Hatter /hat", "look Hatter");
		assertTrue(out.contains("[Hatter] holds nothing, wears PUMPKIN"), out);
	}

	@Test
	void hatSwapsWithTheHelmetWorn() throws Exception {
		String out = Console.type("join Swapper", "perm Swapper ct.hat", "hold Swapper pumpkin", "Swapper /hat",
				"hold Swapper diamond_helmet", "Swapper /hat", "look Swapper");
		assertTrue(out.contains("[Swapper] holds PUMPKIN, wears DIAMOND_HELMET"), out);
	}

	@Test
	void refusesListedItemsEmptyHandsAndPlayersWithoutPermission() throws Exception {
		// TNT is refused because the test config lists it under hats, and the look line shows it
		// stays in the hand.
		String out = Console.type("join Refused", "perm Refused ct.hat", "Refused /hat", "hold Refused tnt", "Refused /hat",
				"look Refused", "perm Refused ct.hat false", "Refused /hat");
		assertTrue(out.contains("[Refused] \u00A7cYou haven't selected a valid item! (Use your main hand)"), out);
		assertTrue(out.contains("[Refused] \u00A7cThat item has been black-listed! Try a different one!"), out);
		assertTrue(out.contains("[Refused] holds TNT, wears nothing"), out);
		assertTrue(out.contains("[Refused] \u00A7cYou don't have permission to use hats!"), out);
	}
}

/*
 * Checks the signals played in the world: ops get the configured explosion, other players get
 * lightning ahead of ender ahead of smoke, whichever they hold. A teleport plays once where the
 * player stood and again five ticks later where they are; a login plays once, and a quit plays
 * only with ct.signals.
 */
package com.brivetor;

import static com.brivetor.Console.count;
import static com.brivetor.Console.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The test config names explosion for ops; "wait 5" first runs repeats that other tests left. */
class SignalTest {
	@Test
	void teleportSignalsWhereThePlayerStoodThenFiveTicksLaterWhereTheyAre() throws Exception {
		String out = type("wait 5", "join Jumper", "op Jumper", "tp Jumper 10 70 10");
		// The teleport handler runs before the move is applied, so the first signal is at the old
		// place 0 64 0, drawn one block up at 65.
		assertTrue(out.endsWith("[world] explosion at 0.0 65.0 0.0 power 0.0\n"), out);
		// Four ticks in, the delayed signal has not run; it is due on the fifth.
		assertFalse(type("wait 4").contains("[world]"));
		// The delayed signal reads the place after the move, 10 70 10, again one block up at 71.
		assertEquals("[world] explosion at 10.0 71.0 10.0 power 0.0\n", type("wait 1"));
	}

	@Test
	void loginSignalsOnceWithoutRepeat() throws Exception {
		// Op survives the quit, so the rejoin below signals as an op.
		type("wait 5", "join Comer", "op Comer", "quit Comer");
		String out = type("join Comer", "wait 10");
		assertEquals(1, count(out, "[world] explosion at 0.0 65.0 0.0"), out);
		assertEquals(1, count(out, "[world]"), out);
	}

	@Test
	void quitSignalsOnlyWithCtSignals() throws Exception {
		assertFalse(type("join Leaver", "perm Leaver ct.signals.smoke", "quit Leaver").contains("[world]"));
		type("join Leaver", "perm Leaver ct.signals");
		String out = type("quit Leaver");
		// One quit signal gives four smoke effects and one creeper sound.
		assertEquals(4, count(out, "[world] effect SMOKE"), out);
		assertEquals(1, count(out, "[world] sound ENTITY_CREEPER_PRIMED"), out);
	}

	@Test
	void playersWhoAreNotOpsGetTheFirstSignalTheyHold() throws Exception {
		String out = type("join Mover", "tp Mover 1 64 0", "perm Mover ct.signals.smoke", "perm Mover ct.signals.ender",
				"tp Mover 2 64 0", "perm Mover ct.signals.lightning", "tp Mover 3 64 0");
		assertFalse(out.contains("[Mover]"), out);
		assertTrue(out.contains("[world] effect ENDER_SIGNAL at 1.0 64.0 0.0 data 0\n"
				+ "[world] sound ENTITY_ENDERMEN_TELEPORT at 1.0 64.0 0.0 volume 1.0 pitch 0.0\n"), out);
		assertFalse(out.contains("SMOKE"), out);
		assertTrue(out.endsWith("[world] lightning at 2.0 64.0 0.0\n"), out);
	}
}

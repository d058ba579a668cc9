package com.brivetor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import standin.StandInServer;

/**
 * One stand-in server for the whole test run, loading the plug-in as the start command does:
 * the plug-in reads its config once and keeps the menu inventory static.
 */
final class Console {
	static final File DATA = new File("target/test-plugins/BriveTor");
	private static StandInServer server;

	/** Types the lines at the server's console and returns all it printed meanwhile. */
	static synchronized String type(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			if (server == null) {
				DATA.mkdirs();
				Files.write(new File(DATA, "config.yml").toPath(), Arrays.asList("teleportSignals: explosion",
						"effects: [SLIME]", "hats: [TNT]", "HEART:", "  name: Love", "  item: redstone"));
				server = StandInServer.load(DATA.getParentFile());
			}
			for (String line : lines)
				server.handle(line);
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	static int count(String text, String part) {
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}
}

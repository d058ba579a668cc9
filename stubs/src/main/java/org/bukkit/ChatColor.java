// Stand-in of the Bukkit 1.12 API (see README).
package org.bukkit;

public enum ChatColor {
	DARK_GREEN('2'), BLUE('9'), GRAY('7'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}

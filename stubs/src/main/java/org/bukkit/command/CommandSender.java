// Stand-in of the Bukkit 1.12 API (see README).
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}

// Stand-in of the Bukkit 1.12 API (see README).
package org.bukkit.command;

/** A command that plugin.yml declares, run by the executor that the plug-in sets. */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		boolean success = executor.onCommand(sender, this, commandLabel, args);
		// As on a server, a command that its executor did not handle is answered with its usage.
		if (!success)
			sender.sendMessage("/" + commandLabel);
		return success;
	}
}

// Stand-in of the Bukkit 1.12 API (see README).
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
	/** Runs the task once, delay ticks from now; returns the task's id. */
	int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay);
}

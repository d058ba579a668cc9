// Stand-in of the Bukkit 1.12 API (see README).
package org.bukkit;

import org.bukkit.entity.LightningStrike;

/**
 * Declares only four of Bukkit's many World methods.
 */
public interface World {
	void playEffect(Location location, Effect effect, int data);

	LightningStrike strikeLightningEffect(Location location);

	boolean createExplosion(double x, double y, double z, float power);

	void playSound(Location location, Sound sound, float volume, float pitch);
}

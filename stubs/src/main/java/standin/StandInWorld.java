// Stand-in of the world "world" on the stand-in Bukkit 1.12 server: prints each effect it plays.
package standin;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.LightningStrike;

class StandInWorld implements World {
	static String at(Location location) {
		return location.getX() + " " + location.getY() + " " + location.getZ();
	}

	private static void show(String what) {
		System.out.println("[world] " + what);
	}

	@Override
	public void playEffect(Location location, Effect effect, int data) {
		show("effect " + effect + " at " + at(location) + " data " + data);
	}

	@Override
	public LightningStrike strikeLightningEffect(Location location) {
		show("lightning at " + at(location));
		return new LightningStrike() {
		};
	}

	@Override
	public boolean createExplosion(double x, double y, double z, float power) {
		show("explosion at " + at(new Location(x, y, z)) + " power " + power);
		// Always returns true and only prints, unlike Bukkit, which creates the explosion and
		// returns false if it was cancelled.
		return true;
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		show("sound " + sound + " at " + at(location) + " volume " + volume + " pitch " + pitch);
	}
}

// Stand-in of the Bukkit 1.12 API (see README).
package org.bukkit;

public class Location {
	private final double x, z;
	private double y;

	/**
	 * Takes no world, unlike Bukkit's constructor.
	 */
	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public void setY(double y) {
		this.y = y;
	}
}

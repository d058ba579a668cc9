// Stand-in of the Bukkit 1.12 API (see README).
package org.bukkit;

public enum Material {
	AIR, STONE, WOOL, PUMPKIN, TNT, GOLD_BLOCK, DIAMOND_SWORD, DIAMOND_HELMET, BLAZE_POWDER, REDSTONE;

	/** The material of that exact name, or null. */
	public static Material getMaterial(String name) {
		for (Material material : values())
			if (material.name().equals(name))
				return material;
		return null;
	}
}

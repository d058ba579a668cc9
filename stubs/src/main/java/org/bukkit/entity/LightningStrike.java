// Stand-in of the Bukkit 1.12 API (see README).
package org.bukkit.entity;

public interface LightningStrike {
}

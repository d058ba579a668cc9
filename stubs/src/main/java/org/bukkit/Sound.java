// Stand-in of the Bukkit 1.12 API (see README).
package org.bukkit;

public enum Sound {
	ENTITY_CREEPER_PRIMED, ENTITY_ENDERMEN_TELEPORT
}

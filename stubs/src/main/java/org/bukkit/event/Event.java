// Stand-in of the Bukkit 1.12 API (see README).
package org.bukkit.event;

public abstract class Event {
}

// Stand-in for org.bukkit.event.Event (Bukkit 1.8 API).
package org.bukkit.event;

public abstract class Event {
}

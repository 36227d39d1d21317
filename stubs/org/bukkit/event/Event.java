// Stand-in for the Bukkit API: something the server hands to listeners.
package org.bukkit.event;

public abstract class Event {
}

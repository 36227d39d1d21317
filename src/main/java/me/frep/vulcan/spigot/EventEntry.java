package me.frep.vulcan.spigot;

import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * A server event of a player, as handed to the checks' {@code check} method.
 */
public class EventEntry {
    private final Event event;

    public EventEntry(final Event event) {
        this.event = event;
    }

    public boolean isBlockPlace(final Object[] args) {
        return event instanceof BlockPlaceEvent;
    }

    /** The entry that holds the event: this one. */
    public EventEntry getHandle(final Object[] args) {
        return this;
    }

    public Event getEvent(final Object[] args) {
        return event;
    }
}

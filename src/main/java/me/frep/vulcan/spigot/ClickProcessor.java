package me.frep.vulcan.spigot;

/**
 * The time between the player's arm animations (clicks).
 */
public class ClickProcessor {
    private long lastClick;
    private long delay;

    void handle(final Packet packet) {
        if (!packet.isArmAnimation(new Object[0])) {
            return;
        }
        final long now = System.currentTimeMillis();
        delay = now - lastClick;
        lastClick = now;
    }

    /** Milliseconds between the last two clicks. */
    public long getDelay(final Object[] args) {
        return delay;
    }
}

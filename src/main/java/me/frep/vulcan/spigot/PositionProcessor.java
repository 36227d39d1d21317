/*
 * Tracks the player's horizontal position from incoming position packets and keeps the
 * straight-line distance between the last two; other packets change nothing.
 */
package me.frep.vulcan.spigot;

import io.github.repooper.packetevents.packetwrappers.WrappedPacket;

import org.bukkit.Location;

/**
 * The player's position from its position packets and its horizontal move since the previous one.
 */
public class PositionProcessor {
    private double x;
    private double z;
    private double deltaXZ;

    /**
     * Seeding from the start location makes the first packet's move count from there rather than
     * from the origin.
     */
    PositionProcessor(final Location start) {
        this.x = start.getX();
        this.z = start.getZ();
    }

    void handle(final Packet packet) {
        if (!packet.isPosition(new Object[0])) {
            return;
        }
        final WrappedPacket wrapper = new WrappedPacket(packet.getRawPacket(new Object[0]));
        final double newX = wrapper.readDouble("x");
        final double newZ = wrapper.readDouble("z");
        // Y is never read, so only horizontal distance counts: a move from (0, 0) to (3, 4) gives
        // 5.
        deltaXZ = Math.hypot(newX - x, newZ - z);
        x = newX;
        z = newZ;
    }

    public double getDeltaXZ(final Object[] args) {
        return deltaXZ;
    }
}

/*
 * Keeps the latest yaw and pitch, the absolute change between the last two rotation packets, and
 * the absolute change between the last two of those changes. Packets that carry no rotation leave
 * every value as it was.
 */
package me.frep.vulcan.spigot;

import io.github.repooper.packetevents.packetwrappers.WrappedPacket;

/**
 * The player's view angles from its rotation packets, how far they moved since the previous rotation,
 * and how much those moves changed.
 */
public class RotationProcessor {
    /**
     * Every angle starts at zero, so the first rotation's deltas are measured from 0.
     */
    private float yaw;
    private float pitch;
    private float deltaYaw;
    private float deltaPitch;
    private float yawAcceleration;
    private float pitchAcceleration;

    void handle(final Packet packet) {
        if (!packet.isRotation(new Object[0])) {
            return;
        }
        final WrappedPacket wrapper = new WrappedPacket(packet.getRawPacket(new Object[0]));
        final float newYaw = wrapper.readFloat("yaw");
        final float newPitch = wrapper.readFloat("pitch");
        final float newDeltaYaw = Math.abs(newYaw - yaw);
        final float newDeltaPitch = Math.abs(newPitch - pitch);
        // The acceleration must be taken before deltaYaw and deltaPitch are overwritten, because
        // it compares the new change with the previous one: yaw 10 then -20 gives a delta of 30
        // after one of 10, so the acceleration is 20.
        yawAcceleration = Math.abs(newDeltaYaw - deltaYaw);
        pitchAcceleration = Math.abs(newDeltaPitch - deltaPitch);
        deltaYaw = newDeltaYaw;
        deltaPitch = newDeltaPitch;
        yaw = newYaw;
        pitch = newPitch;
    }

    public float getPitch(final Object[] args) {
        return pitch;
    }

    public float getDeltaYaw(final Object[] args) {
        return deltaYaw;
    }

    public float getDeltaPitch(final Object[] args) {
        return deltaPitch;
    }

    public float getYawAcceleration(final Object[] args) {
        return yawAcceleration;
    }

    public float getPitchAcceleration(final Object[] args) {
        return pitchAcceleration;
    }
}

/*
 * Keeps per-tick player actions, driven by the packets PlayerData passes in: each movement packet
 * raises the tick count, clears the one-tick flags and ages every since-counter, while other
 * packets and cancelled placements set a flag, the slot or reset a counter to 0. Checks and
 * ExemptProcessor only read the results.
 */
package me.frep.vulcan.spigot;

import io.github.repooper.packetevents.packetwrappers.Vulcan_hU;
import io.github.repooper.packetevents.packetwrappers.WrappedPacket;

import org.bukkit.World;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * What the player did, counted in ticks (one movement packet a tick): ticks existed, the held slot,
 * an entity action or a placement in the current tick, digging, and the ticks since the last teleport,
 * world change and cancelled placement.
 */
public class ActionProcessor {
    private final PlayerData data;
    private World world;
    private int ticksExisted;
    private int slot;
    private boolean sendingAction;
    private boolean placing;
    private boolean digging;
    /**
     * Integer.MAX_VALUE means the event never happened, so a test such as teleportTicks < 20 stays
     * false until the first teleport.
     */
    private int teleportTicks = Integer.MAX_VALUE;
    private int worldChangeTicks = Integer.MAX_VALUE;
    private int cancelledPlaceTicks = Integer.MAX_VALUE;

    ActionProcessor(final PlayerData data) {
        this.data = data;
        // The world at creation is the starting point, so joining does not count as a world
        // change.
        this.world = data.getPlayer(new Object[0]).getWorld();
    }

    /** One more tick, stopping at the largest int. */
    static int tick(final int ticks) {
        // Saturating keeps a never-seen counter at the maximum instead of wrapping to a negative
        // value that would look recent.
        return ticks == Integer.MAX_VALUE ? ticks : ticks + 1;
    }

    void handle(final Packet packet) {
        if (packet.isFlying(new Object[0])) {
            ticksExisted++;
            sendingAction = false;
            placing = false;
            teleportTicks = tick(teleportTicks);
            worldChangeTicks = tick(worldChangeTicks);
            cancelledPlaceTicks = tick(cancelledPlaceTicks);
            final World current = data.getPlayer(new Object[0]).getWorld();
            // Compared by identity; a change is seen at the first movement packet after it, and
            // resetting after tick() makes that packet count as 0.
            if (current != world) {
                world = current;
                worldChangeTicks = 0;
            }
        } else if (packet.isEntityAction(new Object[0])) {
            sendingAction = true;
        } else if (packet.isBlockPlace(new Object[0])) {
            placing = true;
        } else if (packet.isHeldItemSlot(new Object[0])) {
            slot = new WrappedPacket(packet.getRawPacket(new Object[0])).readInt("slot");
        } else if (packet.isBlockDig(new Object[0])) {
            // Only a start-destroy status sets digging; any other dig status clears it.
            digging = data.getBlockDigWrapper(new Object[0]).Vulcan_T_2(new Object[0]) == Vulcan_hU.START_DESTROY_BLOCK;
        } else if (packet.isServerPosition(new Object[0])) {
            teleportTicks = 0;
        }
    }

    void handle(final BlockPlaceEvent event) {
        if (event.isCancelled()) {
            cancelledPlaceTicks = 0;
        }
    }

    public int getTicksExisted(final Object[] args) {
        return ticksExisted;
    }

    public int getSlot(final Object[] args) {
        return slot;
    }

    public boolean isSendingAction(final Object[] args) {
        return sendingAction;
    }

    public boolean isPlacing(final Object[] args) {
        return placing;
    }

    public boolean isDigging(final Object[] args) {
        return digging;
    }

    public int getTeleportTicks(final Object[] args) {
        return teleportTicks;
    }

    public int getWorldChangeTicks(final Object[] args) {
        return worldChangeTicks;
    }

    public int getCancelledPlaceTicks(final Object[] args) {
        return cancelledPlaceTicks;
    }
}

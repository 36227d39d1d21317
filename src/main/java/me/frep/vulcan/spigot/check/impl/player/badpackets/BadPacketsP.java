/*
 * Flags entity-action packets that arrive under 5 ms after a flying packet when the next flying
 * packet then follows 40 to 100 ms later. A flying packet judges any pending flag against the gap
 * since the last flying packet, then resets the timestamp. An entity-action packet only sets the
 * flag. Flying packets are ignored entirely when ServerUtil.shouldSkip is true or the player is in
 * creative or spectator mode. The timestamp and flag persist across calls, so packets must arrive
 * in order. When BadPacketsZ.getChecks() is non-null, a flying match goes straight to the flag
 * step.
 */
package me.frep.vulcan.spigot.check.impl.player.badpackets;

import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.PlayerGameMode;
import me.frep.vulcan.spigot.ServerUtil;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Bad Packets", type = 'P', complexType = "Post Entity Action", description = "Post EntityAction packets.")
public class BadPacketsP extends AbstractCheck {

    /**
     * Time of the last judged flying packet in ms, or 0 before the first one.
     */
    private long lastTime = 0L;
    /**
     * Set by an entity-action packet under 5 ms after a flying packet, and cleared when the next
     * judged flying packet arrives.
     */
    private boolean flagged = false;

    public BadPacketsP(PlayerData playerData) {
        super(playerData);
    }

    @Override
    public void handle(Object[] args) {
        long key = (long) args[0];
        Packet packet = (Packet) args[1];
        long bufferKey = key ^ 0x5d3b136263a5L;
        long flyingKey = key ^ 0x2678c2883183L;
        long gameModeKey = key ^ 0x1916bb9bb4adL;
        long failKey = key ^ 0x7e357e95b614L;
        long entityActionKey = key ^ 0x623e436cc78bL;

        AbstractCheck[] checks = BadPacketsZ.getChecks();

        boolean matches = packet.isFlying(new Object[]{flyingKey});

        if (checks == null) {
            if (matches) {
                // Measured before lastTime is reset below, so this is the gap since the previous
                // flying packet that was not skipped.
                long timeElapsed = System.currentTimeMillis() - lastTime;

                // Returns before lastTime is updated or the flag is cleared, so the next gap also
                // spans this skipped packet.
                if (ServerUtil.shouldSkip(new Object[0])) {
                    return;
                }

                // Creative and spectator players also exit early, leaving lastTime and the flag
                // unchanged.
                if (key > 0L && isInGameMode(new Object[]{new PlayerGameMode[]{PlayerGameMode.CREATIVE, PlayerGameMode.SPECTATOR}, gameModeKey})) {
                    return;
                }

                if (key > 0L && flagged) {
                    // An entity action packet came right after the previous flying packet; judge the gap to this one
                    if (timeElapsed > 40L && timeElapsed < 100L) {
                        // For example, a 70 ms gap raises the buffer and fails once it passes
                        // maxBuffer, while a 10 ms gap lowers it.
                        if (increaseBuffer(new Object[]{bufferKey}) > maxBuffer) {
                            fail(new Object[]{failKey});
                        }
                    } else {
                        decreaseBuffer(new Object[0]);
                    }

                    // Reset after either outcome, so one entity-action packet counts once.
                    flagged = false;
                }

                lastTime = System.currentTimeMillis();
                return;
            }

            // Tested only when the packet is not flying.
            matches = packet.isEntityAction(new Object[]{entityActionKey});
        }

        if (matches) {
            long timeElapsed = System.currentTimeMillis() - lastTime;

            // For example, a flying packet at t=500 and an entity action at t=502 give a gap of 2,
            // which sets the flag.
            if (key > 0L && timeElapsed < 5L) {
                flagged = true;
            }
        }
    }

}

/*
 * Flags block-dig packets that arrive under 5 ms after a flying packet when the next flying packet
 * then follows 40 to 100 ms later. A flying packet judges any pending flag against the gap since
 * the last flying packet, then resets the timestamp. A dig packet only sets the flag. The
 * timestamp and flag persist between calls, so packets must be handled in arrival order. When
 * BadPacketsZ.getChecks() is non-null, the flying branch is skipped and a flying match goes
 * straight to the flag step.
 */
package me.frep.vulcan.spigot.check.impl.player.badpackets;

import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Bad Packets", type = 'N', complexType = "Post BlockDig", description = "Post BlockDig packets.")
public class BadPacketsN extends AbstractCheck {

    /**
     * Time of the last flying packet in ms, or 0 before the first one.
     */
    private long lastTime = 0L;
    private boolean flagged = false;

    public BadPacketsN(PlayerData playerData) {
        super(playerData);
    }

    @Override
    public void handle(Object[] args) {
        long key = (long) args[0];
        Packet packet = (Packet) args[1];
        long bufferKey = key ^ 0x5d3b136263a5L;
        long flyingKey = key ^ 0x2678c2883183L;
        long blockDigKey = key ^ 0x4fed0981da40L;
        long failKey = key ^ 0x7e357e95b614L;

        AbstractCheck[] checks = BadPacketsZ.getChecks();

        boolean matches = packet.isFlying(new Object[]{flyingKey});

        if (checks == null) {
            if (matches) {
                // Read before lastTime is overwritten below, so this is the gap between two flying
                // packets.
                long timeElapsed = System.currentTimeMillis() - lastTime;

                if (key > 0L && flagged) {
                    // A dig packet came right after the previous flying packet; judge the gap to this one
                    if (timeElapsed > 40L && timeElapsed < 100L) {
                        // For example, a 60 ms gap raises the buffer and fails once it passes
                        // maxBuffer, while a 20 ms or 150 ms gap lowers it.
                        if (increaseBuffer(new Object[]{bufferKey}) > maxBuffer) {
                            fail(new Object[]{failKey});
                        }
                    } else {
                        decreaseBuffer(new Object[0]);
                    }

                    // Cleared whatever the gap was, so each flagged dig packet is judged once.
                    flagged = false;
                }

                lastTime = System.currentTimeMillis();
                return;
            }

            // Reached only for non-flying packets.
            matches = packet.isBlockDig(new Object[]{blockDigKey});
        }

        if (matches) {
            long timeElapsed = System.currentTimeMillis() - lastTime;

            // For example, a flying packet at t=1000 and a dig packet at t=1003 give a gap of 3,
            // which sets the flag.
            if (key >= 0L && timeElapsed < 5L) {
                flagged = true;
            }
        }
    }

}

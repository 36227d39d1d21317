/*
 * Flags a client held-item-slot packet that picks the slot it already held, unless the server
 * changed the slot within the last 100 ticks. lastSlot keeps the previous client choice and
 * lastServerSlotTicks the tick of the latest server slot packet. Both packet directions must reach
 * handle for that window to work.
 */
package me.frep.vulcan.spigot.check.impl.player.badpackets;

import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Bad Packets", type = 'G', complexType = "Hotbar", description = "Invalid HeldItemSlot packet.")
public class BadPacketsG extends AbstractCheck {

    /**
     * lastSlot starts at -1, so the first client packet flags only if getSlot returns -1;
     * lastServerSlotTicks starts at 0.
     */
    private int lastSlot = -1,
                lastServerSlotTicks;

    private static final String[] infoParts;

    static {
        // Each chunk is prefixed by its length; the first chunk is 10 characters long.
        final String packed = "";
        final String[] decoded = {"", ""};
        final int length = packed.length();
        int count = 0;
        int chunkLength = '\n';
        int offset = -1;
        // Reads the packed text chunk by chunk. Each character is XORed with 82 and a key that
        // repeats every seven positions, and the chunks fill decoded in order; infoParts[1] and
        // infoParts[0] later frame the two slot numbers in the failure message.
        while (offset + 1 < length) {
            offset++;
            final char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                chars[index] ^= 82 ^ ((index % 7 == 0 ? 50 : (index % 7 == 1) ? 4 : (index % 7 == 2) ? 101 : (index % 7 == 3) ? 30 : (index % 7 == 4) ? 63 : (index % 7 == 5) ? 12 : 65));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((offset += chunkLength) >= length) {
                break;
            }
            chunkLength = packed.charAt(offset);
        }
        infoParts = decoded;
    }

    public BadPacketsG(PlayerData data) {
        super(data);
    }

    @Override
    public void handle(Object[] args) {
        long key = (long) args[0];
        Packet packet = (Packet) args[1];

        long failKey = key ^ 0x762252345d51L;
        long serverSlotKey = key ^ 0x641f4412fbcdL;
        long heldItemSlotKey = key ^ 0x982093e0a3L;

        AbstractCheck[] checks = BadPacketsZ.getChecks();
        boolean matched = packet.isHeldItemSlot(new Object[]{heldItemSlotKey});

        if (checks == null) {
            if (matched) {
                final int slot = data.getActionProcessor(new Object[0]).getSlot(new Object[0]);
                final int ticks = getTicks(new Object[0]);

                // With a positive key, a server slot change at tick 200 makes a client packet at
                // tick 250 recent (50 < 100), so it is not flagged. At tick 350 the gap is 150, so
                // a repeated slot flags.
                final boolean recent = (key > 0 ? ticks - lastServerSlotTicks < 100 : ticks < lastServerSlotTicks);

                if (key >= 0) {
                    if (slot == lastSlot && !recent) {
                        fail(new Object[]{failKey, infoParts[1] + slot + infoParts[0] + lastSlot});
                    }

                    // Stored whether or not it flagged, so the next packet is compared with this
                    // one.
                    lastSlot = slot;
                }
                return;
            }
            matched = packet.isServerHeldItemSlot(new Object[]{serverSlotKey});
        }

        if (matched) {
            lastServerSlotTicks = getTicks(new Object[0]);
        }
    }
}

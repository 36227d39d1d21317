/*
 * Flags a player who sends more than one start-dig Block Dig packet between two movement (flying)
 * packets. Each start-dig raises startDigs, and a later flying packet sets it back to zero. A
 * second start-dig in the same span grows the inherited buffer, and a fail is raised once the
 * buffer passes maxBuffer. A single start-dig shrinks the buffer instead.
 */
package me.frep.vulcan.spigot.check.impl.player.badpackets;

import io.github.repooper.packetevents.packetwrappers.Vulcan_Gw;
import io.github.repooper.packetevents.packetwrappers.Vulcan_hU;

import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(
    name = "Bad Packets",
    type = '6',
    complexType = "Nuker",
    experimental = true,
    description = "Invalid Block Dig packets."
)
public class BadPackets6 extends AbstractCheck {

    /**
     * Start-dig packets seen since the last flying packet, reset only by the check at the end of
     * handle.
     */
    private int startDigs = 0;

    private static final String messagePrefix;

    public BadPackets6(final PlayerData data) {
        super(data);
    }

    @Override
    public void handle(final Object[] params) {
        final long key = (long) params[0];
        final Packet packet = (Packet) params[1];
        // Each key is the incoming key XORed with its own constant and handed to the matching
        // packet test, buffer or fail call.
        final long bufferKey = key ^ 0x5D3B136263A5L;
        final long failKey = key ^ 0x762252345D51L;
        final long blockDigKey = key ^ 0x4FED0981DA40L;
        final long digTypeKey = key ^ 0x1786F7C6082CL;
        final long flyingKey = key ^ 0x2C29ADFE4AFCL;
        // Counting only happens while this array is null. When it is non-null, a Block Dig packet
        // skips the branch and resets startDigs below.
        final AbstractCheck[] checks = BadPacketsZ.getChecks();
        boolean matched = packet.isBlockDig(new Object[]{blockDigKey});
        if (checks == null) {
            if (matched) {
                final Vulcan_Gw blockDigWrapper = new Vulcan_Gw(packet.getRawPacket(new Object[0]));
                // A negative key lowers the buffer and ends the call before the dig type is read,
                // so startDigs is left unchanged.
                if (key < 0L) {
                    this.decreaseBuffer(checks);
                    return;
                }
                if (blockDigWrapper.Vulcan_T_2(new Object[]{digTypeKey}) != Vulcan_hU.START_DESTROY_BLOCK) {
                    return;
                }
                this.startDigs++;
                // Example: two start-digs with no flying packet between them. The first gives
                // startDigs 1 and lowers the buffer; the second gives 2 and raises it.
                if (this.startDigs > 1) {
                    if (this.increaseBuffer(new Object[]{bufferKey}) > maxBuffer) {
                        this.fail(new Object[]{failKey, BadPackets6.messagePrefix + this.startDigs});
                    }
                } else {
                    this.decreaseBuffer(new Object[0]);
                }
                return;
            }
            // Only packets that are not Block Dig reach this test, so a flying packet is what
            // resets the counter.
            matched = packet.isFlying(new Object[]{flyingKey});
        }
        if (matched) {
            this.startDigs = 0;
        }
    }

    // Static initializer
    static {
        final char[] chars = "".toCharArray();
        final int length = chars.length;
        int index = 0;
        // a text of one character is decoded once before its length is checked
        boolean decodeFirst = length == 1;
        while (decodeFirst || index < length) {
            decodeFirst = false;
            final int key;
            switch (index % 7) {
                case 0:
                    key = 60;
                    break;
                case 1:
                    key = 11;
                    break;
                case 2:
                    key = 89;
                    break;
                case 3:
                    key = 119;
                    break;
                case 4:
                    key = 84;
                    break;
                case 5:
                    key = 23;
                    break;
                default:
                    key = 1;
                    break;
            }
            // Each character is XORed with 91 combined with a key that repeats every seven
            // positions.
            chars[index] = (char) (chars[index] ^ (91 ^ key));
            index++;
        }
        // The resulting text is the fail message prefix, and handle appends the current startDigs
        // count to it.
        messagePrefix = new String(chars).intern();
    }
}

/*
 * Flags a player who sends block-dig start actions too close together. Each handle call takes a
 * key and a packet from its argument array, derives per-call values by XOR with constants, and
 * ignores every dig action except a start. The gap since the previous start is measured in
 * milliseconds. On the null-control path, a gap under 3 ms raises the inherited buffer unless an
 * exemption or a young player applies, and the check fails once the buffer exceeds maxBuffer.
 * lastStartDig is reset after every start-dig packet, flagged or not.
 */
package me.frep.vulcan.spigot.check.impl.player.badpackets;

import io.github.repooper.packetevents.packetwrappers.Vulcan_Gw;
import io.github.repooper.packetevents.packetwrappers.Vulcan_hU;

import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

@CheckInfo(name = "Bad Packets", type = '1', complexType = "Nuker", description = "Sent too many Start Dig packets.")
public class BadPackets1 extends AbstractCheck {

    /**
     * Wall-clock time of the last start-dig seen by this instance; it starts at zero, so the first
     * delay equals the current epoch time and never counts as fast.
     */
    private long lastStartDig;
    private static final String message;

    public BadPackets1(PlayerData data) {
        super(data);
    }

    @Override
    public void handle(Object[] array) {
        final long key = (long)array[0];
        final Packet packet = (Packet)array[1];
        final long bufferKey = key ^ 0x5D3B136263A5L;
        final long failKey = key ^ 0x762252345D51L;
        final long exemptKey = key ^ 0x1916BB9BB4ADL;
        final long packetKey = key ^ 0x4FED0981DA40L;
        final long digTypeKey = key ^ 0x1786F7C6082CL;
        // control value; every branch below depends on whether it is null
        final AbstractCheck[] checks = BadPacketsZ.getChecks();
        if (packet.isBlockDig(new Object[] { packetKey })) {
            final Vulcan_Gw wrappedInBlockDigPacket = data.getBlockDigWrapper(new Object[0]);
            // Only start actions are timed; any other dig action returns before lastStartDig is
            // touched.
            if (wrappedInBlockDigPacket.Vulcan_T_2(new Object[] { digTypeKey }) != Vulcan_hU.START_DESTROY_BLOCK) {
                return;
            }
            final long delay = System.currentTimeMillis() - lastStartDig;
            final ItemStack itemInHand = data.getPlayer(new Object[0]).getItemInHand();
            int exempt = itemInHand.containsEnchantment(Enchantment.DIG_SPEED) ? 1 : 0;
            if (checks == null) {
                // tools with Efficiency above level 5 are skipped
                if (exempt != 0 && itemInHand.getEnchantmentLevel(Enchantment.DIG_SPEED) > 5) {
                    return;
                }
                final ExemptType[] exemptTypes = { ExemptType.FAST, ExemptType.SWIMMING, ExemptType.LIQUID, ExemptType.KELP };
                // Overwrites the enchantment flag with the situational exemptions, so an
                // Efficiency tool of level 5 or lower does not exempt by itself.
                exempt = isExempt(new Object[] { exemptTypes, exemptKey }) ? 1 : 0;
            }
            // Three-way comparison of delay against 3 ms: -1 below, 0 equal, 1 above.
            int fast = (delay < 3L) ? -1 : ((delay == 3L) ? 0 : 1);
            if (checks == null) {
                // Becomes 1 only for gaps under 3 ms; for example, 2 ms gives 1, while 3 ms or 40
                // ms gives 0.
                fast = (fast < 0) ? 1 : 0;
            }
            int lowTicks = data.getActionProcessor(new Object[0]).getTicksExisted(new Object[0]);
            if (checks == null) {
                // Players who have existed fewer than 20 ticks count as exempt from buffering.
                lowTicks = (lowTicks < 20) ? 1 : 0;
            }
            boolean decay = false;
            if (checks != null) {
                if (fast > 0) {
                    fail(new Object[] { failKey, message + delay });
                    decay = true;
                }
            }
            else {
                // With a positive key, a normal gap, an exemption or low ticks each skip the
                // buffer; with a non-positive key the test instead skips only fast gaps.
                final boolean skip = (key > 0L) ? (fast == 0 || exempt != 0 || lowTicks != 0) : (fast != 0);
                if (skip) {
                    decay = true;
                }
                else if (increaseBuffer(new Object[] { bufferKey }) > maxBuffer) {
                    fail(new Object[] { failKey, message + delay });
                }
            }
            if (decay) {
                decreaseBuffer(new Object[0]);
            }
            // Set after the decision, so the next delay is measured from this packet.
            lastStartDig = System.currentTimeMillis();
        }
    }
    
    static {
        // decodes the message prefix
        final char[] chars = "".toCharArray();
        int index = 0;
        if (chars.length > 0) do {
            final int mask;
            switch (index % 7) {
                case 0:
                    mask = 115;
                    break;
                case 1:
                    mask = 42;
                    break;
                case 2:
                    mask = 49;
                    break;
                case 3:
                    mask = 89;
                    break;
                case 4:
                    mask = 77;
                    break;
                case 5:
                    mask = 29;
                    break;
                default:
                    mask = 34;
                    break;
            }
            // Each char is XORed with a mask chosen by its position modulo 7, combined with a
            // fixed constant; the interned result is the fail-message prefix.
            chars[index] = (char) (chars[index] ^ (60 ^ mask));
            index++;
        } while (index < chars.length);
        message = new String(chars).intern();
    }
}

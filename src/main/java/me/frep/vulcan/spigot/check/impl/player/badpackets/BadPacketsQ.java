/*
 * Fails when a held-item-slot packet leaves the selected slot above 8, the highest of the nine
 * hotbar slots 0 to 8. The slot is read from the action processor after the packet matches. The
 * failure info is a shared prefix, built once when the class loads, followed by the slot number.
 */
package me.frep.vulcan.spigot.check.impl.player.badpackets;

import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Bad Packets", type = 'Q', complexType = "Hotbar", description = "Too big HeldItemSlot packet.")
public class BadPacketsQ extends AbstractCheck {

    /**
     * Set once by the static block and interned, then shared by every instance.
     */
    private static final String infoPrefix;

    static {
        // Decodes the prefix of the failure info
        char[] chars = "".toCharArray();
        int index = 0;
        // The guard stops an empty array from entering the do-while, whose body would otherwise
        // run once and index past the end.
        if (chars.length > 0) do {
            int mask;
            // The mask is chosen by position modulo 7 and applied after XOR with 18.
            switch (index % 7) {
                case 0:
                    mask = 123;
                    break;
                case 1:
                    mask = 19;
                    break;
                case 2:
                    mask = 76;
                    break;
                case 3:
                    mask = 51;
                    break;
                case 4:
                    mask = 93;
                    break;
                case 5:
                    mask = 55;
                    break;
                default:
                    mask = 29;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (18 ^ mask));
            index++;
        } while (index < chars.length);
        infoPrefix = new String(chars).intern();
    }

    public BadPacketsQ(PlayerData playerData) {
        super(playerData);
    }

    @Override
    public void handle(Object[] args) {
        long key = (long) args[0];
        Packet packet = (Packet) args[1];
        long failKey = key ^ 0x762252345d51L;

        if (packet.isHeldItemSlot(new Object[]{key ^ 0x982093e0a3L})) {
            // The slot comes from the action processor, not from the packet itself.
            int selectedSlot = data.getActionProcessor(new Object[0]).getSlot(new Object[0]);

            // For example, slot 9 fails with the prefix plus "9", while 8 passes. Negative slots
            // also pass here.
            if (key > 0L && selectedSlot > 8) {
                fail(new Object[]{failKey, infoPrefix + selectedSlot});
            }
        }
    }

}

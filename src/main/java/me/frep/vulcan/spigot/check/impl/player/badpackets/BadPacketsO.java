/*
 * Fails when a held-item-slot packet leaves the player's selected slot negative. The slot is read
 * from the action processor once the packet matches. The failure info is a fixed prefix followed
 * by that slot number. The prefix is built once, when the class loads, and all instances share it.
 */
package me.frep.vulcan.spigot.check.impl.player.badpackets;

import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Bad Packets", type = 'O', description = "Negative HeldItemSlot packet.")
public class BadPacketsO extends AbstractCheck {

    /**
     * Set once by the static block and interned.
     */
    private static final String infoPrefix;

    static {
        // Decodes the prefix of the failure info
        char[] chars = "".toCharArray();
        int index = 0;
        // The length guard keeps the do-while body from running on an empty array, where it would
        // index past the end.
        if (chars.length > 0) do {
            int mask;
            // The mask depends on the position modulo 7, so the pattern repeats every seven
            // characters.
            switch (index % 7) {
                case 0:
                    mask = 67;
                    break;
                case 1:
                    mask = 9;
                    break;
                case 2:
                    mask = 80;
                    break;
                case 3:
                    mask = 105;
                    break;
                case 4:
                    mask = 55;
                    break;
                case 5:
                    mask = 65;
                    break;
                default:
                    mask = 28;
                    break;
            }
            // Each character is XORed with 45 combined with its position's mask.
            chars[index] = (char) (chars[index] ^ (45 ^ mask));
            index++;
        } while (index < chars.length);
        infoPrefix = new String(chars).intern();
    }

    public BadPacketsO(PlayerData playerData) {
        super(playerData);
    }

    @Override
    public void handle(Object[] args) {
        long key = (long) args[0];
        Packet packet = (Packet) args[1];
        long failKey = key ^ 0x762252345d51L;

        if (packet.isHeldItemSlot(new Object[]{key ^ 0x982093e0a3L})) {
            // The slot comes from the action processor rather than from the packet's own fields.
            int selectedSlot = data.getActionProcessor(new Object[0]).getSlot(new Object[0]);

            // A slot of -1 fails with info of the prefix plus "-1". A slot of 0 or above passes
            // here.
            if (key >= 0L && selectedSlot < 0) {
                fail(new Object[]{failKey, infoPrefix + selectedSlot});
            }
        }
    }

}

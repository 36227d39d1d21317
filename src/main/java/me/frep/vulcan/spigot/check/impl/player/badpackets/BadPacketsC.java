/*
 * Flags a rotation packet after which the tracked pitch lies outside -90 to 90 degrees. handle
 * takes a long key and the Packet from its argument array and reads the pitch already held by the
 * rotation processor. On a flag it passes fail a key and the label with the pitch appended.
 */
package me.frep.vulcan.spigot.check.impl.player.badpackets;

import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Bad Packets", type = 'C', complexType = "Pitch", description = "Impossible pitch.")
public class BadPacketsC extends AbstractCheck {
    /**
     * Flag text, set once by the static block and put before the pitch value on each fail.
     */
    private static final String label;

    static {
        // XOR-decodes the flag label when the class is loaded
        int key = 106;
        char[] data = "".toCharArray();
        int i = 0;
        if (data.length > 0) do {
            char src = data[i];
            // The XOR mask repeats every 7 characters, so positions 0, 7 and 14 use the same mask.
            data[i] = (char) (src ^ (key ^ (i % 7 == 3 ? 34 : i % 7 == 0 ? 109 : i % 7 == 5 ? 36 : i % 7 == 2 ? 36 : i % 7 == 4 ? 122 : i % 7 == 1 ? 82 : 77)));
            i = i + 1;
        } while (i < data.length);
        label = new String(data).intern();
    }

    public BadPacketsC(PlayerData data) {
        super(data);
    }

    @Override
    public void handle(Object[] args) {
        long key = ((Long)args[0]);
        Packet packet = (Packet)args[1];
        long failKey = key^0x762252345d51L;

        if (packet.isRotation(new Object[] { key^0x2e23a6ebcef4L })) {
            float pitch = playerData.getRotationProcessor(new Object[] { }).getPitch(new Object[] { });

            // Math.abs covers both directions: a pitch of 91 or -91 flags, while exactly 90 or -90
            // does not.
            if (key>=0L&&Math.abs(pitch) > 90) {
                fail(new Object[] { failKey, label + pitch });
            }
        }
    }
}

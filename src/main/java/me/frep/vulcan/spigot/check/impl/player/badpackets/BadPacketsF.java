/*
 * Flags a steer-vehicle packet whose forward or sideways value is above 0.98 in absolute value.
 * The raw packet is wrapped, both floats are read, and the fail message puts the two decoded
 * labels before the forward and sideways values.
 */
package me.frep.vulcan.spigot.check.impl.player.badpackets;

import io.github.repooper.packetevents.packetwrappers.Vulcan_G7;

import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Bad Packets", type = 'F', complexType = "Steer Vehicle", description = "Invalid Steer Vehicle packet.")
public class BadPacketsF extends AbstractCheck {
    /**
     * Two-element array filled by the static block: labels[0] goes before the forward value and
     * labels[1] before the sideways one.
     */
    private static final String[] labels;

    static {
        // Splits the packed string into length-prefixed segments and XOR-decodes each one
        int key = 116;
        String packed = "";
        int packedLength = packed.length();
        String[] decoded = {"", ""};
        int count = 0;
        // The first segment is 8 characters long. Each later length is read from the character
        // just after the segment before it.
        int segmentLength = 8;
        int index = -1;
        while (index + 1 < packedLength) {
            index++;
            char[] data = packed.substring(index, index + segmentLength).toCharArray();
            int i = 0;
            do {
                char src = data[i];
                // The mask cycles with period 7, the same scheme as the single-label checks.
                data[i] = (char) (src ^ (key ^ (i % 7 == 3 ? 43 : i % 7 == 0 ? 101 : i % 7 == 5 ? 20 : i % 7 == 2 ? 84 : i % 7 == 4 ? 24 : i % 7 == 1 ? 95 : 94)));
                i = i + 1;
            } while (i < data.length);
            // count never exceeds 2, the size of decoded.
            decoded[count++] = new String(data).intern();
            // index is moved past the segment. If characters remain, the one at index gives the
            // next length, and the index++ at the loop top skips it.
            if ((index += segmentLength) < packedLength) {
                segmentLength = packed.charAt(index);
                continue;
            }
            break;
        }
        labels = decoded;
    }

    public BadPacketsF(PlayerData data) {
        super(data);
    }


    @Override
    public void handle(Object[] args) {
        long key = ((Long)args[0]);
        Packet packet = (Packet)args[1];

        long failKey = key^0x762252345d51L;
        long steerVehicleKey = key^0x7494c624334dL;

        if (packet.isSteerVehicle(new Object[] { steerVehicleKey })) {
            Vulcan_G7 vehicle = new Vulcan_G7(packet.getRawPacket(new Object[] { }));
            float forward = vehicle.Vulcan_J(new Object[] { });
            float sideways = vehicle.Vulcan_C_2(new Object[] { });

            // Either axis alone is enough: forward 0.98 passes, while 0.99 or -0.99 flags whatever
            // the sideways value is.
            boolean invalid = Math.abs(forward) > 0.98f || Math.abs(sideways) > 0.98f;

            if (key>0L&&invalid) {
                fail(new Object[] { failKey, labels[0] + forward + labels[1] + sideways });
            }
        }
    }
}

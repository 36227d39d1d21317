/*
 * Flags a player near a hit whose yaw change MathUtil.isRounded reports as rounded; for a positive
 * key this also requires a pitch change above 0.125. The handle method reads both deltas from the
 * rotation processor and checks a vehicle exemption. It then lowers the buffer, raises it and
 * fails past maxBuffer, or fails at once. As in the straight-turn check, the sign of the key and
 * whether AimY.getChecks() returns null select the path.
 */
package me.frep.vulcan.spigot.check.impl.combat.aim;

import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.MathUtil;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Aim", type = 'E', complexType = "Ratio", experimental = false, description = "Invalid yaw change.")
public class AimE extends AbstractCheck {
    /**
     * Message fragments for fail; here index 1 goes before deltaYaw and index 0 before deltaPitch.
     */
    private static final String[] encodedStrings;

    static {
        final String[] strings = {"", ""};
        int stringIndex = 0;
        final String encoded = "";
        final int encodedLength = "".length();
        // The first chunk is 12 characters long; later lengths come from the character after each
        // chunk.
        char chunkLength = '\f';
        int position = -1;
        while (position + 1 < encodedLength) {
            position++;
            final char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
            int charIndex = 0;
            // each character is xored with the key and a mask picked by its index
            do {
                int mask;
                switch (charIndex % 7) {
                    case 0:
                        mask = 87;
                        break;
                    case 1:
                        mask = 64;
                        break;
                    case 2:
                        mask = 111;
                        break;
                    case 3:
                        mask = 107;
                        break;
                    case 4:
                        mask = 111;
                        break;
                    case 5:
                        mask = 53;
                        break;
                    default:
                        mask = 45;
                        break;
                }
                chars[charIndex] = (char) (chars[charIndex] ^ (15 ^ mask));
                charIndex++;
            } while (charIndex < chars.length);
            strings[stringIndex++] = new String(chars).intern();
            position += chunkLength;
            if (position < encodedLength) {
                chunkLength = encoded.charAt(position);
            } else {
                break;
            }
        }
        encodedStrings = strings;
    }

    public AimE(final PlayerData data) {
        super(data);
    }

    @Override
    public void handle(Object[] objects) {
        final long key = (long)objects[0];
        final Packet packet = (Packet)objects[1];
        final long bufferKey = key ^ 0x5D3B136263A5L;
        final long failKey = key ^ 0x762252345D51L;
        final long exemptKey = key ^ 0x1916BB9BB4ADL;
        final long roundedKey = key ^ 0x29749D060F92L;
        final long rotationKey = key ^ 0x2E23A6EBCEF4L;
        final AbstractCheck[] checks = AimY.getChecks();
        final boolean rotation = packet.isRotation(new Object[] { rotationKey });
        // Without an array from AimY, only rotation packets with getHitTicks() below 3 are
        // examined; with one, every packet reaches the tests.
        if (checks == null) {
            if (!rotation) {
                return;
            }
            if (getHitTicks(new Object[0]) >= 3) {
                return;
            }
        }
        final float deltaYaw = data.getRotationProcessor(new Object[0]).getDeltaYaw(new Object[0]);
        final float deltaPitch = data.getRotationProcessor(new Object[0]).getDeltaPitch(new Object[0]);
        boolean invalid = MathUtil.isRounded(new Object[] { deltaYaw, roundedKey });
        // Example for a positive key: a rounded deltaYaw with deltaPitch 0.1 leaves invalid false,
        // while deltaPitch 0.2 keeps it true. A zero key skips this extra test.
        if (checks == null && key > 0L) {
            invalid = invalid && deltaPitch > 0.125f;
        }
        // The vehicle exemption is only consulted on the buffered path below.
        final boolean exempt = isExempt(new Object[] { new ExemptType[] { ExemptType.VEHICLE }, exemptKey });
        // With an array from AimY, a rounded yaw fails at once, and a non-negative key then lowers
        // the buffer.
        if (checks != null) {
            if (invalid) {
                fail(new Object[] { failKey, encodedStrings[1] + deltaYaw + encodedStrings[0] + deltaPitch });
                if (key >= 0L) {
                    decreaseBuffer(new Object[0]);
                }
            }
            return;
        }
        if (key < 0L) {
            if (invalid) {
                decreaseBuffer(new Object[0]);
            } else {
                fail(checks);
            }
            return;
        }
        // Exempt or valid rotations decay the buffer; only repeated rounded yaw changes outside a
        // vehicle build it up.
        if (!invalid || exempt) {
            decreaseBuffer(new Object[0]);
            return;
        }
        // fail fires only when the value returned by increaseBuffer is strictly above maxBuffer.
        if (increaseBuffer(new Object[] { bufferKey }) > maxBuffer) {
            fail(new Object[] { failKey, encodedStrings[1] + deltaYaw + encodedStrings[0] + deltaPitch });
        }
    }
}

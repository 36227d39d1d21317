/*
 * Flags a player whose yaw acceleration spikes while pitch acceleration stays near zero, judged on
 * rotation packets. handle reads rotation values from the rotation processor and reach distance
 * from the combat processor, runs them through chained comparisons in the evaluate block, then
 * feeds the outcome into the inherited buffer: zero decays it, a hit grows it and fails past
 * maxBuffer. Each key passed to the packet, hit, buffer and fail calls is the incoming key XORed
 * with a constant.
 */
package me.frep.vulcan.spigot.check.impl.combat.aim;

import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Aim", type = 'P', complexType = "Yaw Acceleration", experimental = false, description = "Large yaw acceleration.")
public class AimP extends AbstractCheck {
    private static final String[] strings;

    public AimP(final PlayerData playerData) {
        super(playerData);
    }

    @Override
    public void handle(final Object[] args) {
        final long key = (Long) args[0];
        final Packet packet = (Packet) args[1];
        final long bufferKey = key ^ 0x5d3b136263a5L;
        final long validationKey = key ^ 0x517d0b57aff2L;
        // Splits validationKey into its top 16 bits, middle 32 bits and low 16 bits; the top part
        // is later cast through short, so it arrives sign-extended.
        final int keyHigh = (int) (validationKey >>> 48);
        final int keyMiddle = (int) (validationKey << 16 >>> 32);
        final int keyLow = (int) (validationKey << 48 >>> 48);
        final long failKey = key ^ 0x762252345d51L;
        final long packetKey = key ^ 0x2e23a6ebcef4L;
        // When AimY.getChecks returns non-null, the hit-window test, the extra conditions and the
        // buffer are all bypassed, and the raw yaw comparison alone decides whether to fail.
        final AbstractCheck[] checks = AimY.getChecks();
        boolean valid = packet.isRotation(new Object[]{packetKey});
        if (checks == null) {
            if (!valid) {
                return;
            }
            valid = this.hasHitWithin(new Object[]{(int) (short) keyHigh, keyMiddle, keyLow, 3});
        }
        if (!valid) {
            return;
        }
        final float pitch = this.data.getRotationProcessor(new Object[0]).getPitch(new Object[0]);
        final float yawAcceleration = data.getRotationProcessor(new Object[0]).getYawAcceleration(new Object[0]);
        final float pitchAcceleration = data.getRotationProcessor(new Object[0]).getPitchAcceleration(new Object[0]);
        final double distance = data.getCombatProcessor(new Object[0]).getDistance(new Object[0]);
        // 1 when the yaw accelerates strongly while the pitch barely moves
        int result;
        // With a positive key and null checks, each stage either stops with 0 or leaves a value
        // the next stage tests; all must hold: yaw acceleration above 20, pitch acceleration below
        // 0.05, absolute pitch below 60, distance above 1. Example: 25, 0.01, pitch -10, distance
        // 2.4 gives 1; pitch 70 stops at 0.
        evaluate: {
            result = yawAcceleration > 20.0F ? 1 : yawAcceleration == 20.0F ? 0 : -1;
            if (key > 0L && checks == null) {
                if (result <= 0) {
                    result = 0;
                    break evaluate;
                }
                result = pitchAcceleration < 0.05 ? -1 : pitchAcceleration == 0.05 ? 0 : 1;
            }
            if (key > 0L && checks == null) {
                if (result >= 0) {
                    result = 0;
                    break evaluate;
                }
                final float absPitch = Math.abs(pitch);
                result = absPitch < 60.0F ? -1 : absPitch == 60.0F ? 0 : 1;
            }
            if (key > 0L && checks == null) {
                if (result >= 0) {
                    result = 0;
                    break evaluate;
                }
                result = distance > 1.0 ? 1 : distance == 1.0 ? 0 : -1;
            }
            if (checks == null) {
                // Collapses the -1/0/1 comparison to 0 or 1, so an exact tie such as a distance of
                // 1.0 counts as no flag.
                result = result <= 0 ? 0 : 1;
            }
        }
        int flag = result;
        if (checks == null) {
            if (flag == 0) {
                decreaseBuffer(new Object[0]);
                return;
            }
            if (key <= 0L) {
                this.fail(checks);
                return;
            }
            // Fails only when the buffer is strictly above maxBuffer; a buffer equal to it returns
            // without flagging.
            final double buffer = this.increaseBuffer(new Object[]{bufferKey});
            flag = buffer > maxBuffer ? 1 : buffer == maxBuffer ? 0 : -1;
        }
        if (flag <= 0) {
            return;
        }
        // The info text puts yaw acceleration before pitch acceleration, each preceded by a
        // decoded fragment.
        this.fail(new Object[]{failKey, AimP.strings[1] + yawAcceleration + AimP.strings[0] + pitchAcceleration});
        if (key < 0L || checks == null) {
            return;
        }
        // Reached only when checks is non-null and key is non-negative, since a null checks
        // returns just above.
        decreaseBuffer(new Object[0]);
    }

    // Decodes the message fragments used in the flag information
    static {
        final String[] decoded = {"", ""};
        int count = 0;
        final String encoded = "";
        final int encodedLength = encoded.length();
        char partLength = '\f';
        int offset = -1;
        while (offset + 1 < encodedLength) {
            offset++;
            // The first segment starts at index 0 with the initial partLength; each later one
            // starts right after the length char read for it.
            final char[] chars = encoded.substring(offset, offset + partLength).toCharArray();
            int index = 0;
            do {
                final int mask;
                switch (index % 7) {
                    case 0:
                        mask = 30;
                        break;
                    case 1:
                        mask = 119;
                        break;
                    case 2:
                        mask = 61;
                        break;
                    case 3:
                        mask = 125;
                        break;
                    case 4:
                        mask = 5;
                        break;
                    case 5:
                        mask = 124;
                        break;
                    default:
                        mask = 38;
                        break;
                }
                // The XOR value depends on the position modulo 7, so the pattern repeats every
                // seven chars within a segment.
                chars[index] = (char) (chars[index] ^ (81 ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((offset += partLength) < encodedLength) {
                partLength = encoded.charAt(offset);
            } else {
                break;
            }
        }
        strings = decoded;
    }
}

/*
 * Flags a player whose rotation during combat turns the yaw sharply while the pitch does not move.
 * On each rotation packet, handle reads pitch and deltas from the rotation processor, distance and
 * target from the combat processor, and the target's own PlayerData. It then sets a straight flag
 * and either lowers the buffer, raises it and fails past maxBuffer, or fails at once. Which tests
 * apply depends on the sign of the passed key and on whether AimY.getChecks() returns null.
 */
package me.frep.vulcan.spigot.check.impl.combat.aim;

import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.VulcanPlugin;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

@CheckInfo(name = "Aim", type = 'D', complexType = "Straight", experimental = false, description = "Invalid pitch change.")
public class AimD extends AbstractCheck {
    /**
     * Message fragments for fail, filled once by the static block; index 0 goes before deltaYaw
     * and index 1 before deltaPitch.
     */
    private static final String[] encodedStrings;

    static {
        final String[] strings = {"", ""};
        int stringIndex = 0;
        final String encoded = "";
        final int encodedLength = "".length();
        // The first chunk is 9 characters long; each later chunk's length is read from the
        // character that follows the chunk before it.
        char chunkLength = '\t';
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
                        mask = 94;
                        break;
                    case 1:
                        mask = 85;
                        break;
                    case 2:
                        mask = 100;
                        break;
                    case 3:
                        mask = 112;
                        break;
                    case 4:
                        mask = 32;
                        break;
                    case 5:
                        mask = 121;
                        break;
                    default:
                        mask = 79;
                        break;
                }
                chars[charIndex] = (char) (chars[charIndex] ^ (74 ^ mask));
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

    public AimD(final PlayerData data) {
        super(data);
    }

    @Override
    public void handle(Object[] objects) {
        // Callers pass the key in slot 0 and the packet in slot 1; each derived key below is that
        // key xored with a fixed constant and handed to one call.
        final long key = (long)objects[0];
        final Packet packet = (Packet)objects[1];
        final long bufferKey = key ^ 0x5D3B136263A5L;
        final long hitTicksKey = key ^ 0x517D0B57AFF2L;
        final long failKey = key ^ 0x762252345D51L;
        final long rotationKey = key ^ 0x2E23A6EBCEF4L;
        // the hit ticks key is passed in three parts
        final int hitTicksKeyHigh = (int)(hitTicksKey >>> 48);
        final int hitTicksKeyMiddle = (int)(hitTicksKey << 16 >>> 32);
        final int hitTicksKeyLow = (int)(hitTicksKey << 48 >>> 48);
        final AbstractCheck[] checks = AimY.getChecks();
        if (!packet.isRotation(new Object[] { rotationKey })) {
            return;
        }
        // With no array from AimY, only rotations that hasHitWithin accepts for the limit 3 are
        // examined.
        if (checks == null && !hasHitWithin(new Object[] { (int)(short)hitTicksKeyHigh, hitTicksKeyMiddle, hitTicksKeyLow, 3 })) {
            return;
        }
        final float pitch = data.getRotationProcessor(new Object[0]).getPitch(new Object[0]);
        final float deltaYaw = data.getRotationProcessor(new Object[0]).getDeltaYaw(new Object[0]);
        final float deltaPitch = data.getRotationProcessor(new Object[0]).getDeltaPitch(new Object[0]);
        final double distance = data.getCombatProcessor(new Object[0]).getDistance(new Object[0]);
        final Entity target = data.getCombatProcessor(new Object[0]).getTarget(new Object[0]);
        // Only Player targets are checked on this path, since the target's PlayerData and movement
        // are read below.
        if (checks == null && !(target instanceof Player)) {
            return;
        }
        final Player player = (Player)target;
        final PlayerData targetData = VulcanPlugin.INSTANCE.getPlayerDataManager().getPlayerData(new Object[] { player });
        // A non-negative key needs the target's data, which the last branch below reads for
        // deltaXZ.
        if (key >= 0L && targetData == null) {
            return;
        }
        // yaw changes while the pitch stays the same
        final boolean straight;
        // Worked case for a positive key: deltaYaw 3.1, deltaPitch 0, pitch 20, distance 2.5 and
        // target deltaXZ 0.1 give straight; a pitch of 70 or a deltaPitch of 0.01 would not.
        if (checks != null || key < 0L) {
            straight = deltaYaw > 2.75f;
        } else if (key == 0L) {
            straight = deltaYaw > 2.75f && deltaPitch > 0.0f;
        } else {
            straight = deltaYaw > 2.75f && deltaPitch == 0.0f && Math.abs(pitch) < 65.0f && distance > 1.0
                    && targetData.getPositionProcessor(new Object[0]).getDeltaXZ(new Object[0]) > 0.03;
        }
        // With an array from AimY, a straight rotation fails at once without raising the buffer,
        // and a non-negative key then lowers it.
        if (checks != null) {
            if (straight) {
                fail(new Object[] { failKey, encodedStrings[0] + deltaYaw + encodedStrings[1] + deltaPitch });
                if (key >= 0L) {
                    decreaseBuffer(new Object[0]);
                }
            }
            return;
        }
        // Rotations that are not straight decay the buffer, so only repeated straight rotations
        // can push it past maxBuffer.
        if (!straight) {
            decreaseBuffer(new Object[0]);
            return;
        }
        // A zero or negative key skips the buffer and calls fail with the checks array rather than
        // a key and message.
        if (key <= 0L) {
            fail(checks);
            return;
        }
        // increaseBuffer returns the new buffer value; fail fires only when it is strictly above
        // maxBuffer.
        if (increaseBuffer(new Object[] { bufferKey }) > maxBuffer) {
            fail(new Object[] { failKey, encodedStrings[0] + deltaYaw + encodedStrings[1] + deltaPitch });
        }
    }
}

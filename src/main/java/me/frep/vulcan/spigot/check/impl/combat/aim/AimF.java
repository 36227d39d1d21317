/*
 * Aim check that looks for yaw changing while pitch stays exactly still during combat. handle
 * reads a long key and a Packet from its argument array and skips anything that is not a rotation
 * packet. It then reads yaw and pitch deltas from the rotation processor, and reach distance and
 * target from the combat processor, and looks up the target's player data. A positive result grows
 * a buffer and reports once it passes maxBuffer; otherwise the buffer shrinks. Whether
 * AimY.getChecks() is null, and the sign of the key, pick which branch runs.
 */
package me.frep.vulcan.spigot.check.impl.combat.aim;

import me.frep.vulcan.spigot.ExemptProcessor;
import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.VulcanPlugin;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

@CheckInfo(name = "Aim", type = 'F', complexType = "Straight", description = "Invalid yaw change.")
public class AimF extends AbstractCheck {

    public AimF(final PlayerData data) {
        super(data);
    }

    /**
     * args[0] must be a Long and args[1] a Packet, or the casts throw ClassCastException.
     */
    @Override
    public void handle(final Object[] args) {
        final long key = (Long) args[0];
        final Packet packet = (Packet) args[1];
        // Each derived key is the incoming key XORed with its own fixed constant and goes only to
        // the call it is named for.
        final long bufferKey = key ^ 0x5d3b136263a5L;
        final long attackKey = key ^ 0x517d0b57aff2L;
        // attackKey is split into its top 16, middle 32 and low 16 bits. For example,
        // 0x000100000002_0003 gives 1, 2 and 3, which go to hasHitWithin with the window argument
        // 3.
        final int attackKeyHigh = (int) (attackKey >>> 48);
        final int attackKeyMiddle = (int) (attackKey << 16 >>> 32);
        final int attackKeyLow = (int) (attackKey << 48 >>> 48);
        final long failKey = key ^ 0x762252345d51L;
        final long exemptKey = key ^ 0x26f4108ad1e8L;
        final long packetKey = key ^ 0x2e23a6ebcef4L;
        final AbstractCheck[] checks = AimY.getChecks();
        if (!packet.isRotation(new Object[]{packetKey})) return;
        if (checks == null && !this.hasHitWithin(new Object[]{(int) (short) attackKeyHigh, attackKeyMiddle, attackKeyLow, 3})) return;
        final float deltaYaw = data.getRotationProcessor(new Object[0]).getDeltaYaw(new Object[0]);
        final float deltaPitch = data.getRotationProcessor(new Object[0]).getDeltaPitch(new Object[0]);
        final float pitch = data.getRotationProcessor(new Object[0]).getPitch(new Object[0]);
        final double distance = data.getCombatProcessor(new Object[0]).getDistance(new Object[0]);
        final Entity target = data.getCombatProcessor(new Object[0]).getTarget(new Object[0]);
        if (checks == null && !(target instanceof Player)) return;
        final PlayerData targetData = VulcanPlugin.INSTANCE.getPlayerDataManager().getPlayerData(new Object[]{(Player) target});
        final ExemptProcessor targetExempt;
        // The key's sign picks which getExemptProcessor overload is used on the target's data.
        if (key < 0L) {
            targetExempt = targetData.getExemptProcessor(checks);
        } else {
            if (checks == null && targetData == null) return;
            targetExempt = targetData.getExemptProcessor(new Object[0]);
        }
        // Vehicle exemption is read from the target's exempt state, not the attacker's.
        final boolean inVehicle = targetExempt.isExempt(new Object[]{ExemptType.VEHICLE, exemptKey});
        // With a non-null check array, any pitch movement reports straight away, and the yaw rule
        // below is never reached.
        if (checks != null) {
            if (deltaPitch > 0.0F) {
                this.fail(new Object[]{failKey, strings[1] + deltaYaw + strings[0] + deltaPitch});
                if (key > 0L) {
                    this.decreaseBuffer(new Object[0]);
                }
            }
            return;
        }
        if (key < 0L) {
            if (deltaPitch > 0.0F) {
                this.decreaseBuffer(new Object[0]);
            } else {
                this.fail(null);
            }
            return;
        }
        // Yaw moves while pitch stays exactly still, aiming at a moving target
        final boolean invalid = deltaPitch == 0.0F && deltaYaw > 1.825F && Math.abs(pitch) < 60.0F && distance > 1.0
                && targetData.getPositionProcessor(new Object[0]).getDeltaXZ(new Object[0]) > 0.03;
        // Example: deltaPitch 0, deltaYaw 2.0, pitch 10, distance 3.0 and target deltaXZ 0.1 make
        // invalid true. A deltaYaw of 1.8 makes it false, so the buffer decays instead.
        if (!invalid || inVehicle) {
            this.decreaseBuffer(new Object[0]);
            return;
        }
        final double buffer = this.increaseBuffer(new Object[]{bufferKey});
        // Reporting needs the returned buffer to be strictly above maxBuffer, so one suspicious
        // rotation alone does not report.
        if (buffer > maxBuffer) {
            this.fail(new Object[]{failKey, strings[1] + deltaYaw + strings[0] + deltaPitch});
        }
    }

    /**
     * Entries 1 and 0 are the prefixes placed before the yaw and pitch values in failure messages.
     */
    private static final String[] strings;

    // Decodes the obfuscated string table
    static {
        final String[] decoded = {"", ""};
        int count = 0;
        final String encoded = "";
        final int encodedLength = "".length();
        // The first segment is 12 characters long; each later segment's length is read from the
        // character just after the previous segment.
        char partLength = '\f';
        int offset = -1;
        while (offset + 1 < encodedLength) {
            offset++;
            final char[] chars = encoded.substring(offset, offset + partLength).toCharArray();
            int index = 0;
            do {
                final int mask;
                // The key cycles with period 7 over positions in the segment, and each character
                // is XORed with 101 ^ mask.
                switch (index % 7) {
                    case 0:
                        mask = 5;
                        break;
                    case 1:
                        mask = 104;
                        break;
                    case 2:
                        mask = 3;
                        break;
                    case 3:
                        mask = 78;
                        break;
                    case 4:
                        mask = 94;
                        break;
                    case 5:
                        mask = 108;
                        break;
                    default:
                        mask = 18;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (101 ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            // Stops once the offset reaches the end; otherwise the loop's offset++ steps past the
            // length character that was just read.
            if ((offset += partLength) >= encodedLength) {
                break;
            }
            partLength = encoded.charAt(offset);
        }
        strings = decoded;
    }
}

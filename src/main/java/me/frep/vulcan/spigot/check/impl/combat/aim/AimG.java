/*
 * Flags a player whose yaw jumps by more than 15 degrees in one rotation packet while pitch barely
 * moves, during a fight with another player. The static block builds the two text pieces used in
 * the failure message. handle takes a long key and the packet, derives further keys from it by XOR
 * for the plugin calls, and reads rotation and combat state from this player's data. Depending on
 * whether AimY.getChecks returns null and on the key's sign, a hit either fails at once or raises
 * a buffer that fails only above maxBuffer, and a miss lowers it.
 */
package me.frep.vulcan.spigot.check.impl.combat.aim;

import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.VulcanPlugin;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

@CheckInfo(name = "Aim", type = 'G', complexType = "Ratio", description = "Too large yaw change.")
public class AimG extends AbstractCheck {
    /**
     * Two pieces placed before the yaw value and before the pitch value in the failure text.
     */
    private static final String[] STRINGS;

    static {
        String[] decoded = {"", ""};
        int count = 0;
        String encoded = "";
        int encodedLength = encoded.length();
        char chunkLength = '\t';
        int offset = -1;
        // Each chunk's length comes from the char just after the previous chunk, except the first,
        // which uses the starting length; each decoded chunk fills the next slot of the array.
        while (offset + 1 < encodedLength) {
            offset++;
            char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
            int position = 0;
            // every char is xored with 115 and a mask that repeats every seven chars
            do {
                int mask;
                switch (position % 7) {
                    case 0:
                        mask = 84;
                        break;
                    case 1:
                        mask = 63;
                        break;
                    case 2:
                        mask = 4;
                        break;
                    case 3:
                        mask = 69;
                        break;
                    case 4:
                        mask = 9;
                        break;
                    case 5:
                        mask = 104;
                        break;
                    default:
                        mask = 72;
                        break;
                }
                chars[position] = (char) (chars[position] ^ (115 ^ mask));
                position++;
            } while (position < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((offset += chunkLength) >= encodedLength) {
                break;
            }
            chunkLength = encoded.charAt(offset);
        }
        STRINGS = decoded;
    }

    public AimG(PlayerData playerData) {
        super(playerData);
    }

    @Override
    public void handle(Object[] args) {
        long key = (long)args[0];
        Packet packet = (Packet)args[1];
        // Each derived key goes only to the call that takes it, so a wrong args[0] changes all of
        // them together.
        long bufferKey = key ^ 0x5d3b136263a5L, conditionKey = key ^ 0x517d0b57aff2L;
        // Splits conditionKey into its top 16 bits, middle 32 bits and low 16 bits for
        // hasHitWithin.
        int conditionHigh = (int)(conditionKey >>> 48), conditionMiddle = (int)(conditionKey << 16 >>> 32), conditionLow = (int)(conditionKey << 48 >>> 48);
        long failKey = key ^ 0x762252345d51L, exemptKey = key ^ 0x26f4108ad1e8L, rotationKey = key ^ 0x2e23a6ebcef4L;

        // A null array selects the full path with the hit, target and buffer logic; a non-null one
        // skips the hit test and fails directly.
        AbstractCheck[] checks = AimY.getChecks();
        boolean proceed = packet.isRotation(new Object[]{rotationKey});
        if (checks == null) {
            if (!proceed) {
                return;
            }
            proceed = hasHitWithin(new Object[]{(int) (short) conditionHigh, conditionMiddle, conditionLow, 2});
        }
        // Reached on both paths, so every evaluation needs a rotation packet.
        if (!proceed) {
            return;
        }

        float deltaYaw = data.getRotationProcessor(new Object[0]).getDeltaYaw(new Object[0]), deltaPitch = data.getRotationProcessor(new Object[0]).getDeltaPitch(new Object[0]), pitch = data.getRotationProcessor(new Object[0]).getPitch(new Object[0]);
        double distance = data.getCombatProcessor(new Object[0]).getDistance(new Object[0]);
        Entity target = data.getCombatProcessor(new Object[0]).getTarget(new Object[0]);
        if (checks == null && !(target instanceof Player)) {
            return;
        }
        // On the null path target is known to be a Player here.
        PlayerData targetData = VulcanPlugin.INSTANCE.getPlayerDataManager().getPlayerData(new Object[]{(Player) target});
        Object[] exemptArgs;
        if (key > 0L) {
            if (checks == null && targetData == null) {
                return;
            }
            exemptArgs = new Object[0];
        } else {
            exemptArgs = checks;
        }
        // The vehicle exemption is read from the target's data, not this player's.
        boolean inVehicle = targetData.getExemptProcessor(exemptArgs).isExempt(new Object[]{ExemptType.VEHICLE, exemptKey});

        // Three-way compare of yaw with 15: 20 gives 1, 15 gives 0, 10 gives -1.
        int result = deltaYaw > 15.0F ? 1 : deltaYaw == 15.0F ? 0 : -1;
        if (checks == null) {
            // Example: yaw 20, pitch delta 0.05, pitch 30, distance 3 gives 1; pitch delta 0.5
            // gives 0.
            if (key > 0L) {
                // large yaw change with almost no pitch change
                result = deltaYaw > 15.0F && deltaPitch < 0.1 && Math.abs(pitch) < 65.0F && distance > 1.0 ? 1 : 0;
            } else {
                result = result > 0 ? 1 : 0;
            }
        }

        if (checks != null) {
            // Only a yaw above 15 reaches fail here.
            if (result <= 0) {
                return;
            }
            fail(new Object[]{failKey, STRINGS[0] + deltaYaw + STRINGS[1] + deltaPitch});
            if (key > 0L) {
                decreaseBuffer(new Object[0]);
            }
            return;
        }
        // With a non-negative key a miss or a target in a vehicle lowers the buffer; with a
        // negative key any non-zero result does.
        if (key >= 0L) {
            if (result == 0 || inVehicle) {
                decreaseBuffer(new Object[0]);
                return;
            }
        } else if (result != 0) {
            decreaseBuffer(new Object[0]);
            return;
        }
        if (key <= 0L) {
            fail(checks);
            return;
        }
        // Each hit raises the buffer by one, so fail fires only once hits outnumber misses enough
        // to pass maxBuffer.
        if (increaseBuffer(new Object[]{bufferKey}) > maxBuffer) {
            fail(new Object[]{failKey, STRINGS[0] + deltaYaw + STRINGS[1] + deltaPitch});
        }
    }
}

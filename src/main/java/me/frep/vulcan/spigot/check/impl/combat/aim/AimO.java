package me.frep.vulcan.spigot.check.impl.combat.aim;

import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.VulcanPlugin;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

@CheckInfo(name = "Aim", type = 'O', complexType = "Small Yaw", description = "Too small pitch change.")
public class AimO extends AbstractCheck {
    private static final String[] strings;

    public AimO(final PlayerData playerData) {
        super(playerData);
    }

    @Override
    public void handle(final Object[] args) {
        final long key = (Long) args[0];
        final Packet packet = (Packet) args[1];
        final long bufferKey = key ^ 0x5d3b136263a5L;
        final long validationKey = key ^ 0x517d0b57aff2L;
        final int keyHigh = (int) (validationKey >>> 48);
        final int keyMiddle = (int) (validationKey << 16 >>> 32);
        final int keyLow = (int) (validationKey << 48 >>> 48);
        final long failKey = key ^ 0x762252345d51L;
        final long packetKey = key ^ 0x2e23a6ebcef4L;
        final AbstractCheck[] checks = AimY.getChecks();
        boolean valid = packet.isRotation(new Object[]{packetKey});
        if (checks == null) {
            if (!valid) {
                return;
            }
            valid = this.hasHitWithin(new Object[]{(int) (short) keyHigh, keyMiddle, keyLow, 2});
        }
        if (!valid) {
            return;
        }
        final float deltaPitch = this.data.getRotationProcessor(new Object[0]).getDeltaPitch(new Object[0]);
        final float deltaYaw = data.getRotationProcessor(new Object[0]).getDeltaYaw(new Object[0]);
        // 1 when the yaw change is tiny but non-zero while the pitch did not change
        int result;
        evaluate: {
            result = deltaYaw < 0.05 ? -1 : deltaYaw == 0.05 ? 0 : 1;
            if (key > 0L && checks == null) {
                if (result >= 0) {
                    result = 0;
                    break evaluate;
                }
                result = deltaYaw > 0.0F ? 1 : deltaYaw == 0.0F ? 0 : -1;
            }
            if (key > 0L && checks == null) {
                if (result <= 0) {
                    result = 0;
                    break evaluate;
                }
                result = deltaPitch > 0.0F ? 1 : deltaPitch == 0.0F ? 0 : -1;
            }
            if (checks == null) {
                result = result != 0 ? 0 : 1;
            }
        }
        final Entity target = data.getCombatProcessor(new Object[0]).getTarget(new Object[0]);
        if (key > 0L && checks == null && target == null) {
            return;
        }
        if (checks == null && !(target instanceof Player)) {
            return;
        }
        final Player player = (Player) target;
        final PlayerData targetData = VulcanPlugin.INSTANCE.getPlayerDataManager().getPlayerData(new Object[]{player});
        Object[] processorArgs = checks;
        if (key > 0L) {
            if (checks == null && targetData == null) {
                return;
            }
            processorArgs = new Object[0];
        }
        final double targetDelta = targetData.getPositionProcessor(processorArgs).getDeltaXZ(new Object[0]);
        int flag = targetDelta < 0.03 ? -1 : targetDelta == 0.03 ? 0 : 1;
        if (key > 0L && checks == null) {
            if (flag < 0) {
                return;
            }
            flag = result;
        }
        if (checks == null) {
            if (flag == 0) {
                decreaseBuffer(new Object[0]);
                return;
            }
            if (key < 0L) {
                this.fail(checks);
                return;
            }
            final double buffer = this.increaseBuffer(new Object[]{bufferKey});
            flag = buffer > maxBuffer ? 1 : buffer == maxBuffer ? 0 : -1;
        }
        if (flag <= 0) {
            return;
        }
        this.fail(new Object[]{failKey, AimO.strings[0] + deltaYaw + AimO.strings[1] + deltaPitch});
        if (key <= 0L || checks == null) {
            return;
        }
        decreaseBuffer(new Object[0]);
    }

    // Decodes the message fragments used in the flag information
    static {
        final String[] decoded = {"", ""};
        int count = 0;
        final String encoded = "";
        final int encodedLength = encoded.length();
        char partLength = '\u000b';
        int offset = -1;
        while (offset + 1 < encodedLength) {
            offset++;
            final char[] chars = encoded.substring(offset, offset + partLength).toCharArray();
            int index = 0;
            do {
                final int mask;
                switch (index % 7) {
                    case 0:
                        mask = 109;
                        break;
                    case 1:
                        mask = 38;
                        break;
                    case 2:
                        mask = 119;
                        break;
                    case 3:
                        mask = 23;
                        break;
                    case 4:
                        mask = 105;
                        break;
                    case 5:
                        mask = 22;
                        break;
                    default:
                        mask = 103;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (75 ^ mask));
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

/*
 * Flags an attack that arrives with no arm-swing packet since the last flying packet. The swung
 * field carries state between calls: an arm animation sets it, a flying packet clears it and an
 * attack reads it. The check therefore relies on packets reaching handle in the order the client
 * sent them.
 */
package me.frep.vulcan.spigot.check.impl.player.badpackets;

import io.github.repooper.packetevents.packetwrappers.Vulcan_Q;
import io.github.repooper.packetevents.packetwrappers.Vulcan_me;

import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Bad Packets", type = 'H', complexType = "Packet Order", description = "Invalid attack packet order.")
public class BadPacketsH extends AbstractCheck {

    /**
     * True from an arm animation until the next flying packet; it starts false, so an attack
     * before any swing flags unless exempt.
     */
    private boolean swung;

    public BadPacketsH(PlayerData data) {
        super(data);
    }

    @Override
    public void handle(Object[] args) {
        long key = (long) args[0];
        Packet packet = (Packet) args[1];

        // Each packet query, exemption and failure call gets its own key, derived from args[0] by
        // XOR with a fixed constant.
        long useEntityKey = key ^ 0x72f68ab1ca23L;
        long failKey = key ^ 0x762252345d51L;
        long flyingKey = key ^ 0x2678c2883183L;
        long exemptKey = key ^ 0x1916bb9bb4adL;
        long armAnimationKey = key ^ 0x2c29adfe4afcL;
        long actionKey = key ^ 0x254f2954e357L;

        AbstractCheck[] checks = BadPacketsZ.getChecks();
        boolean matched = packet.isUseEntity(new Object[]{useEntityKey});

        if (checks == null) {
            if (matched) {
                final Vulcan_Q wrapper = data.getUseEntityWrapper(new Object[0]);
                final boolean exempt = isExempt(new Object[]{new ExemptType[]{ExemptType.SERVER_VERSION, ExemptType.CLIENT_VERSION, ExemptType.FAST}, exemptKey});

                // Only the ATTACK action is judged; any other use-entity action returns without
                // changing swung.
                if (key >= 0 && wrapper.Vulcan_s(new Object[]{actionKey}) == Vulcan_me.ATTACK) {
                    if (key > 0) {
                        if (!exempt && !swung) {
                            // The failure info is infoPrefix followed by swung, which is false on
                            // this path.
                            fail(new Object[]{failKey, infoPrefix + swung});
                        }
                    } else {
                        fail(checks);
                    }
                }
                return;
            }
            matched = packet.isArmAnimation(new Object[]{armAnimationKey});
        }

        if (key > 0 && checks == null) {
            if (matched) {
                swung = true;
                // Returning here keeps the arm-animation packet away from the flying test below,
                // which would clear swung again.
                return;
            }
            matched = packet.isFlying(new Object[]{flyingKey});
        }

        if (matched) {
            swung = false;
        }
    }

    private static final String infoPrefix;

    static {
        final char[] chars = "".toCharArray();
        final int length = chars.length;
        int index = 0;
        // The loop is guarded because an empty array would make chars[0] throw; each character is
        // XORed with 8 and a seven-position repeating key.
        if (chars.length > 0) do {
            chars[index] ^= 8 ^ ((index % 7 == 0 ? 37 : (index % 7 == 1) ? 18 : (index % 7 == 2) ? 54 : (index % 7 == 3) ? 76 : (index % 7 == 4) ? 50 : (index % 7 == 5) ? 46 : 79));
            index++;
        } while (length > index);
        infoPrefix = new String(chars).intern();
    }

}

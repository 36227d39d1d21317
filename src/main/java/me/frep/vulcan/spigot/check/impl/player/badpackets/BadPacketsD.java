/*
 * Flags a respawn client command sent while the player still has more than 4 health. A client
 * command packet is wrapped, and the check goes on only if the wrapped action equals
 * PERFORM_RESPAWN and no death, world change, teleport or join exemption applies. Health above 4
 * raises a buffer, and fail runs once that buffer passes maxBuffer. Lower health lowers the
 * buffer. Every flying packet lowers it too, so occasional respawn packets wear off instead of
 * adding up.
 */
package me.frep.vulcan.spigot.check.impl.player.badpackets;

import io.github.repooper.packetevents.packetwrappers.Vulcan_AS;
import io.github.repooper.packetevents.packetwrappers.Vulcan_Gm;

import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.ServerUtil;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

import org.bukkit.GameRule;

@CheckInfo(name = "Bad Packets", type = 'D', complexType = "Respawn", description = "Spoofed Respawn packet.")
public class BadPacketsD extends AbstractCheck {
    private static final String label;

    static {
        // XOR-decodes the flag label when the class is loaded
        int key = 58;
        char[] data = "".toCharArray();
        int i = 0;
        if (data.length > 0) do {
            char src = data[i];
            data[i] = (char) (src ^ (key ^ (i % 7 == 3 ? 123 : i % 7 == 0 ? 20 : i % 7 == 5 ? 27 : i % 7 == 2 ? 18 : i % 7 == 4 ? 119 : i % 7 == 1 ? 68 : 108)));
            i = i + 1;
        } while (i < data.length);
        label = new String(data).intern();
    }

    public BadPacketsD(PlayerData data) {
        super(data);
    }

    @Override
    public void handle(Object[] args) {
        long key = ((Long)args[0]);
        Packet packet = (Packet)args[1];

        // Each key passed on below is the incoming key XORed with its own fixed constant, so every
        // call gets a different value.
        long bufferKey = key^0x5d3b136263a5L;
        long failKey = key^0x762252345d51L;
        long flyingKey = key^0x2678c2883183L;
        long exemptKey = key^0x1916bb9bb4adL;
        long clientCommandKey = key^0x6d4521a609aL;

        if (packet.isClientCommand(new Object[] { clientCommandKey })) {
            Vulcan_Gm wrapper = new Vulcan_Gm(packet.getRawPacket(new Object[] { }));
            // Respawning right after death, a world change, a teleport or joining is expected, so
            // any of these suppresses the check.
            ExemptType[] exemptTypes = { ExemptType.DEATH, ExemptType.WORLD_CHANGE, ExemptType.TELEPORT, ExemptType.JOINED };

            boolean exempt = isExempt(new Object[] { exemptTypes, exemptKey });

            if (key>0L&&wrapper.Vulcan_Q_3(new Object[] { }) == Vulcan_AS.PERFORM_RESPAWN && !exempt) {
                double health = playerData.getPlayer(new Object[] { }).getHealth();

                // With immediate respawn enabled the respawn packet is legitimate at any time
                if (ServerUtil.isHigherThan1_15(new Object[] { }) && playerData.getPlayer(new Object[] { }).getWorld().getGameRuleValue(GameRule.DO_IMMEDIATE_RESPAWN)) {
                    // Returns before the buffer is touched, so it neither rises nor falls here.
                    return;
                }

                // The bound is strict: health 5.0 raises the buffer, while 4.0 lowers it.
                if (health > 4) {
                    // fail runs only when the raised buffer is strictly greater than maxBuffer, so
                    // one suspicious packet alone need not flag.
                    if (increaseBuffer(new Object[] { bufferKey }) > maxBuffer) {
                        fail(new Object[] { failKey, label + health });
                    }
                } else {
                    decreaseBuffer(new Object[] { });
                }
            }
        } else if (packet.isFlying(new Object[] { flyingKey })) {
            decreaseBuffer(new Object[] { });
        }
    }
}

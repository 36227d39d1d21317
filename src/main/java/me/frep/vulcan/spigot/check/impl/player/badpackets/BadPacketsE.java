/*
 * Flags a use-entity packet whose target entity id equals the player's own entity id. Spectators
 * are exempt. The check reads the use-entity wrapper held on playerData instead of wrapping this
 * packet's raw data, and calls fail with only a key and no detail text.
 */
package me.frep.vulcan.spigot.check.impl.player.badpackets;

import io.github.repooper.packetevents.packetwrappers.Vulcan_Q;

import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Bad Packets", type = 'E', complexType = "Interact", description = "Interacted with themselves.")
public class BadPacketsE extends AbstractCheck {

    public BadPacketsE(PlayerData data) {
        super(data);
    }

    @Override
    public void handle(Object[] args) {
        long key = ((Long)args[0]);
        Packet packet = (Packet)args[1];

        long useEntityKey = key^0x72f68ab1ca23L;
        long exemptKey = key^0x1916bb9bb4adL;
        long entityIdKey = key^0x6998433a6dccL;
        long failKey = key^0x7e357e95b614L;

        if (packet.isUseEntity(new Object[] { useEntityKey })) {
            Vulcan_Q wrapper = playerData.getUseEntityWrapper(new Object[] { });

            ExemptType[] exemptTypes = { ExemptType.SPECTATOR };
            // isExempt gets only SPECTATOR here, so no other exemption suppresses this check.
            boolean spectator = isExempt(new Object[] { exemptTypes, exemptKey });

            // Compares two entity ids as whole numbers, so only an exact self-match flags.
            if (key>=0L&&wrapper.Vulcan_b(new Object[] { entityIdKey }) == playerData.getPlayer(new Object[] { }).getEntityId() && !spectator) {
                fail(new Object[] { failKey });
            }
        }
    }
}

/*
 * Flags a use-entity packet sent while the action processor reports an entity action in progress,
 * unless a version, speed, spectator or death exemption applies. When BadPacketsZ.getChecks() is
 * null, other packets return before any state is read.
 */
package me.frep.vulcan.spigot.check.impl.player.badpackets;

import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Bad Packets", type = 'I', complexType = "Entity Action", description = "Sent EntityAction while attacking.")
public class BadPacketsI extends AbstractCheck {

    public BadPacketsI(PlayerData data) {
        super(data);
    }

    @Override
    public void handle(Object[] args) {
        long key = (long) args[0];
        Packet packet = (Packet) args[1];

        long useEntityKey = key ^ 0x72f68ab1ca23L;
        long exemptKey = key ^ 0x1916bb9bb4adL;
        long failKey = key ^ 0x7e357e95b614L;

        AbstractCheck[] checks = BadPacketsZ.getChecks();
        boolean sendingAction = packet.isUseEntity(new Object[]{useEntityKey});

        if (checks == null) {
            if (!sendingAction) return;

            sendingAction = data.getActionProcessor(new Object[0]).isSendingAction(new Object[0]);
        }

        final boolean exempt = isExempt(new Object[]{new ExemptType[]{ExemptType.SERVER_VERSION,
                ExemptType.CLIENT_VERSION,
                ExemptType.FAST,
                ExemptType.SPECTATOR,
                ExemptType.DEATH}, exemptKey});

        // skip first holds whether an action is being sent, so a use-entity packet with no action
        // returns here. It then takes the exemption result, so with a null checks array fail runs
        // only when an action is in progress and no exemption applies.
        boolean skip = sendingAction;
        if (checks == null) {
            if (!skip) return;

            skip = exempt;
        }

        if (!skip) {
            fail(new Object[]{failKey});
        }
    }
}

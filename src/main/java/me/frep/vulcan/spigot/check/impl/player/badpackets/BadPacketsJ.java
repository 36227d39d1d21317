/*
 * Flags a held-item-slot packet that arrives while the action processor reports placing, unless a
 * version, creative or spectator exemption applies. When BadPacketsZ.getChecks() is null, other
 * packets return before the placing state is read.
 */
package me.frep.vulcan.spigot.check.impl.player.badpackets;

import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Bad Packets", type = 'J', complexType = "Held Item Slot", description = "Sent HeldItemSlot while placing.")
public class BadPacketsJ extends AbstractCheck {

    public BadPacketsJ(PlayerData data) {
        super(data);
    }

    @Override
    public void handle(Object[] args) {
        long key = (long) args[0];
        Packet packet = (Packet) args[1];

        long exemptKey = key ^ 0x1916bb9bb4adL,
                failKey = key ^ 0x7e357e95b614L,
                heldItemSlotKey = key ^ 0x982093e0a3L;

        AbstractCheck[] checks = BadPacketsZ.getChecks();
        boolean placing = packet.isHeldItemSlot(new Object[]{heldItemSlotKey});

        if (checks == null) {
            if (!placing) return;

            placing = data.getActionProcessor(new Object[0]).isPlacing(new Object[0]);
        }

        final boolean exempt = isExempt(new Object[]{new ExemptType[]{ExemptType.CLIENT_VERSION, ExemptType.SERVER_VERSION,
                ExemptType.CREATIVE, ExemptType.SPECTATOR}, exemptKey});

        // flagged starts as the exemption result, so an exempt player returns here. It is then
        // replaced by placing, so with a null checks array fail runs only for a non-exempt slot
        // change during placement.
        boolean flagged = exempt;
        if (checks == null) {
            if (flagged) return;

            flagged = placing;
        }

        if (flagged) {
            fail(new Object[]{failKey});
        }
    }
}

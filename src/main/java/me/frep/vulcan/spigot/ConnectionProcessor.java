/*
 * Records when the player last sent a movement packet and which server transactions still await
 * the client's reply, with the time the last one was sent.
 */
package me.frep.vulcan.spigot;

import java.util.Collection;
import java.util.LinkedHashSet;

import io.github.repooper.packetevents.packetwrappers.WrappedPacket;

/**
 * When the player last sent a movement packet, and the transactions the server sent that the player
 * has not answered yet.
 */
public class ConnectionProcessor {
    /**
     * The linked set keeps the ids in sending order and holds a repeated id once; a reply whose id
     * is not in the set changes nothing.
     */
    private final Collection<Integer> pendingTransactions = new LinkedHashSet<>();
    private long lastFlying;
    private long lastTransactionSent;

    void handle(final Packet packet) {
        if (packet.isFlying(new Object[0])) {
            lastFlying = System.currentTimeMillis();
        } else if (packet.isServerTransaction(new Object[0])) {
            pendingTransactions.add(new WrappedPacket(packet.getRawPacket(new Object[0])).readInt("id"));
            lastTransactionSent = System.currentTimeMillis();
        } else if (packet.isTransaction(new Object[0])) {
            pendingTransactions.remove(new WrappedPacket(packet.getRawPacket(new Object[0])).readInt("id"));
        }
    }

    public long getLastFlying(final Object[] args) {
        return lastFlying;
    }

    /**
     * The live set is returned, so callers see later changes.
     */
    public Collection<Integer> getPendingTransactions(final Object[] args) {
        return pendingTransactions;
    }

    public long getLastTransactionSent(final Object[] args) {
        return lastTransactionSent;
    }
}

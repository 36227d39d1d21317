// Stand-in for the packet library (not served by any reachable registry): hands each packet that
// the host's network passes through it to the registered listeners, and keeps each player's client
// protocol version.
package io.github.repooper.packetevents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.ServerPacket;

import org.bukkit.entity.Player;

public final class PacketEvents {
    /** The protocol version of a 1.8 client. */
    public static final int DEFAULT_PROTOCOL = 47;

    private static final List<PacketListener> listeners = new ArrayList<>();
    private static final Map<Player, Integer> clientVersions = new WeakHashMap<>();

    private PacketEvents() {
    }

    public static void registerListener(PacketListener listener) {
        listeners.add(listener);
    }

    public static void unregisterAllListeners() {
        listeners.clear();
    }

    /** A packet the player sent to the server. */
    public static void receive(Player player, ServerPacket packet) {
        for (PacketListener listener : listeners) {
            listener.onPacketReceive(player, packet.getType(), packet);
        }
    }

    /** A packet the server sent to the player. */
    public static void send(Player player, ServerPacket packet) {
        for (PacketListener listener : listeners) {
            listener.onPacketSend(player, packet.getType(), packet);
        }
    }

    public static int getClientVersion(Player player) {
        return clientVersions.getOrDefault(player, DEFAULT_PROTOCOL);
    }

    public static void setClientVersion(Player player, int protocol) {
        clientVersions.put(player, protocol);
    }
}

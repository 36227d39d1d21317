// Stand-in for the packet library (not served by any reachable registry): receives every packet
// a player sends (receive) or the server sends to that player (send).
package io.github.repooper.packetevents;

import org.bukkit.entity.Player;

public interface PacketListener {
    void onPacketReceive(Player player, String packetType, Object rawPacket);

    void onPacketSend(Player player, String packetType, Object rawPacket);
}

/*
 * Keeps one PlayerData for each joined player and hands it that player's packets, both received
 * and sent, and its block placements. The key is built once on enable and given to each PlayerData
 * at join. INSTANCE is set in the same step, and checks use it to reach the logger.
 */
package me.frep.vulcan.spigot;

import io.github.repooper.packetevents.PacketEvents;
import io.github.repooper.packetevents.PacketListener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's start: keeps a {@link PlayerData} for every joined player and hands it the player's
 * packets and block placements.
 */
public class VulcanPlugin extends JavaPlugin implements Listener, PacketListener {
    /**
     * Stays null until onEnable runs.
     */
    public static VulcanPlugin INSTANCE;

    private final PlayerDataManager playerDataManager = new PlayerDataManager();
    /** The key handed to every check. */
    private long key;

    @Override
    public void onEnable() {
        INSTANCE = this;
        // Setting the key before the listeners register means every join handled afterwards gets
        // this value.
        key = KeyNode.createWithOwner(System.currentTimeMillis(), System.nanoTime(), this).advance(System.nanoTime());
        Bukkit.getPluginManager().registerEvents(this, this);
        PacketEvents.registerListener(this);
    }

    public PlayerDataManager getPlayerDataManager() {
        return playerDataManager;
    }

    @EventHandler
    public void onJoin(final PlayerJoinEvent event) {
        // If the same player joins again, the old entry is replaced with fresh data.
        playerDataManager.add(event.getPlayer(), key);
    }

    @EventHandler
    public void onQuit(final PlayerQuitEvent event) {
        // Once removed, lookups return null, so handle drops the player's later packets.
        playerDataManager.remove(event.getPlayer());
    }

    @EventHandler
    public void onPlace(final BlockPlaceEvent event) {
        final PlayerData data = playerDataManager.getPlayerData(new Object[] {event.getPlayer()});
        if (data != null) {
            data.handle(event);
        }
    }

    @Override
    public void onPacketReceive(final Player player, final String packetType, final Object rawPacket) {
        // The third argument gives the packet's direction: true here for packets from the client,
        // false in onPacketSend.
        handle(player, new Packet(packetType, rawPacket, true));
    }

    @Override
    public void onPacketSend(final Player player, final String packetType, final Object rawPacket) {
        handle(player, new Packet(packetType, rawPacket, false));
    }

    /**
     * Packets for a player with no entry, such as before join or after quit, are ignored.
     */
    private void handle(final Player player, final Packet packet) {
        final PlayerData data = playerDataManager.getPlayerData(new Object[] {player});
        if (data != null) {
            data.handle(packet);
        }
    }
}

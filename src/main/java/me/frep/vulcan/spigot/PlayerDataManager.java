package me.frep.vulcan.spigot;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;

/**
 * The data of every joined player.
 */
public class PlayerDataManager {
    private final Map<Player, PlayerData> playerData = new ConcurrentHashMap<>();

    /** args: the player; null when the player has not joined. */
    public PlayerData getPlayerData(final Object[] args) {
        return playerData.get((Player) args[0]);
    }

    void add(final Player player, final long key) {
        playerData.put(player, new PlayerData(player, key));
    }

    void remove(final Player player) {
        playerData.remove(player);
    }
}

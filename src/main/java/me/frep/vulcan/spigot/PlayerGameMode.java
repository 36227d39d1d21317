package me.frep.vulcan.spigot;

/**
 * The game modes a check can ask about; each matches the server's game mode of the same name.
 */
public enum PlayerGameMode {
    CREATIVE, SPECTATOR
}

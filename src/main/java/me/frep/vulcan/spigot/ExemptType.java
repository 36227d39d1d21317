package me.frep.vulcan.spigot;

/**
 * The situations in which a check leaves a player alone; {@link ExemptProcessor} answers each.
 */
public enum ExemptType {
    AUTOCLICKER, VEHICLE, FAST, SWIMMING, LIQUID, KELP, DEATH, WORLD_CHANGE, TELEPORT, JOINED,
    SPECTATOR, SERVER_VERSION, CLIENT_VERSION, CREATIVE, CANCELLED_PLACE
}

package me.frep.vulcan.spigot;

import org.bukkit.Bukkit;

/**
 * Facts about the server the plug-in runs on.
 */
public final class ServerUtil {
    /** Below this tick rate the server lags, and the time between a player's packets says nothing. */
    private static final double MIN_TPS = 19.0;

    private ServerUtil() {
    }

    public static boolean isHigherThan1_8(final Object[] args) {
        return minorVersion() > 8;
    }

    public static boolean isHigherThan1_15(final Object[] args) {
        return minorVersion() > 15;
    }

    /** Whether timing checks should skip: the server lags. */
    public static boolean shouldSkip(final Object[] args) {
        return Bukkit.getTPS()[0] < MIN_TPS;
    }

    // "1.16.5-R0.1-SNAPSHOT" gives 16
    private static int minorVersion() {
        return Integer.parseInt(Bukkit.getBukkitVersion().split("[.-]")[1]);
    }
}

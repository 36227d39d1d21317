package me.frep.vulcan.spigot.check.impl.player.badpackets;

import me.frep.vulcan.spigot.check.AbstractCheck;

/**
 * The array the Bad Packets checks test; nothing sets it, so their full logic runs.
 */
public final class BadPacketsZ {
    private static AbstractCheck[] checks;

    private BadPacketsZ() {
    }

    public static AbstractCheck[] getChecks() {
        return checks;
    }
}

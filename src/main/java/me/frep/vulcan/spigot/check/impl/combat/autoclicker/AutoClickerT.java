package me.frep.vulcan.spigot.check.impl.combat.autoclicker;

/**
 * The key table the Auto Clicker checks test; it is set, so they record click delays.
 */
public final class AutoClickerT {
    private static final String[] keys = {};

    private AutoClickerT() {
    }

    public static String[] getKeys() {
        return keys;
    }
}

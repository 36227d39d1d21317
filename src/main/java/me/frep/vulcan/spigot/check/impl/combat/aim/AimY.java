package me.frep.vulcan.spigot.check.impl.combat.aim;

import me.frep.vulcan.spigot.check.AbstractCheck;

/**
 * The array the Aim checks test; nothing sets it, so their full logic runs.
 */
public final class AimY {
    private static AbstractCheck[] checks;

    private AimY() {
    }

    public static AbstractCheck[] getChecks() {
        return checks;
    }
}

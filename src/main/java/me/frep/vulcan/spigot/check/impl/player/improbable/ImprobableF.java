package me.frep.vulcan.spigot.check.impl.player.improbable;

import me.frep.vulcan.spigot.check.AbstractCheck;

/**
 * The array the Improbable checks test; it is set, so they compare violations and send alerts.
 */
public final class ImprobableF {
    private static final AbstractCheck[] checks = {};

    private ImprobableF() {
    }

    public static AbstractCheck[] getChecks() {
        return checks;
    }
}

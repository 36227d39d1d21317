package me.frep.vulcan.spigot;

/**
 * The violation counts that the Improbable checks must pass before they alert.
 */
public final class Config {
    public static final int IMPROBABLE_A_THRESHOLD = 10;
    public static final int IMPROBABLE_B_THRESHOLD = 10;
    public static final int IMPROBABLE_C_THRESHOLD = 10;
    public static final int IMPROBABLE_D_THRESHOLD = 5;
    public static final int IMPROBABLE_E_THRESHOLD = 20;

    private Config() {
    }
}

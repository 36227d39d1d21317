// Stand-in for the Bukkit API: a world's game rule, with the one rule the plug-in reads.
package org.bukkit;

public final class GameRule<T> {
    public static final GameRule<Boolean> DO_IMMEDIATE_RESPAWN = new GameRule<>("doImmediateRespawn");

    private final String name;

    private GameRule(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

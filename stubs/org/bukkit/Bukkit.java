// Stand-in for the Bukkit API (the host server is not served by any reachable registry):
// the server's version, its tick rate and its plugin manager, set by the host that runs the plug-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();
    private static String bukkitVersion = "1.8.8-R0.1-SNAPSHOT";
    private static double tps = 20.0;

    private Bukkit() {
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static String getBukkitVersion() {
        return bukkitVersion;
    }

    public static void setBukkitVersion(String version) {
        bukkitVersion = version;
    }

    public static double[] getTPS() {
        return new double[] {tps, tps, tps};
    }

    public static void setTPS(double value) {
        tps = value;
    }
}

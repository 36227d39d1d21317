// Stand-in for the Bukkit API: the base class of a plug-in that the host loads from plugin.yml.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

public abstract class JavaPlugin {
    private final Logger logger = Logger.getLogger(getClass().getSimpleName());

    public void onEnable() {
    }

    public Logger getLogger() {
        return logger;
    }
}

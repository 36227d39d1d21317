// Stand-in for the Bukkit API: the base class of a plug-in that the host loads from plugin.yml.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

public abstract class JavaPlugin {
    /** Each plug-in instance has its own logger, as the server gives every plug-in it loads. */
    private final Logger logger = Logger.getAnonymousLogger();

    public void onEnable() {
    }

    public Logger getLogger() {
        return logger;
    }
}

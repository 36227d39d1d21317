package me.frep.vulcan.spigot;

import java.util.ArrayList;
import java.util.List;

import host.ScriptHost;

/**
 * Starts the plug-in as the example does and plays script lines, collecting the alerts.
 */
class Script {
    final List<String> alerts = new ArrayList<>();
    final ScriptHost host;

    Script(String... lines) throws Exception {
        host = new ScriptHost(alerts::add);
        play(lines);
    }

    Script play(String... lines) throws InterruptedException {
        for (String line : lines) {
            host.run(line);
        }
        return this;
    }

    /** How many alerts name the check, e.g. "Bad Packets C". */
    long count(String check) {
        return alerts.stream().filter(alert -> alert.contains(" failed " + check + " [")).count();
    }

    PlayerData data(String player) {
        return VulcanPlugin.INSTANCE.getPlayerDataManager().getPlayerData(new Object[] {host.player(player)});
    }
}

/*
 * Starts the plug-in through Script and checks the basics. One pitch past 90 raises exactly one
 * Bad Packets C alert in its full text, and a pitch of 45 adds none. A joined player holds 31
 * checks, each of its own class, and quitting removes that player's data.
 */
package me.frep.vulcan.spigot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void pitchBeyondNinetyRaisesOneBadPacketsCAlert() throws Exception {
        Script script = new Script("join steve", "in steve look yaw=0 pitch=95");
        assertEquals(List.of("[Vulcan] steve failed Bad Packets C [95.0] x1"), script.alerts);
        script.play("in steve look yaw=0 pitch=45");
        assertEquals(1, script.alerts.size());
    }

    @Test
    void joinedPlayerGetsOneInstanceOfEachCheckAndQuitDropsIt() throws Exception {
        Script script = new Script("join steve");
        Set<Class<?>> classes = script.data("steve").getChecks().stream().map(Object::getClass).collect(Collectors.toSet());
        assertEquals(31, classes.size());
        // Equal class and instance counts mean no check class appears twice.
        assertEquals(31, script.data("steve").getChecks().size());
        // Kept before quit so the lookup below uses the same Player object that joined.
        org.bukkit.entity.Player steve = script.host.player("steve");
        script.play("quit steve");
        assertNull(VulcanPlugin.INSTANCE.getPlayerDataManager().getPlayerData(new Object[] {steve}));
    }
}

/*
 * Builds up violations through scripted packets and checks when the Improbable checks, which react
 * to a player's violation totals, raise alerts. A pitch of 95 fails Bad Packets C on every play,
 * so repeating it gives a known count. The last test calls addViolation directly to show how the
 * check's package sorts each violation into the counters.
 */
package me.frep.vulcan.spigot;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class ImprobableTest {
    private static final String PITCH = "in steve look yaw=0 pitch=95";

    @Test
    void improbableCAlertsPastTenPlayerViolationsOnceAMinute() throws Exception {
        Script script = new Script("join steve", "repeat 10 " + PITCH);
        assertEquals(0, script.count("Improbable C"));
        // The eleventh Bad Packets C takes the total past ten and raises the first Improbable C.
        script.play(PITCH);
        assertEquals(1, script.count("Improbable C"));
        script.play("in steve flying", PITCH);
        assertEquals(1, script.count("Improbable C"));
    }

    @Test
    void improbableAAlertsOnAnAttackPastTenCombatViolations() throws Exception {
        // each round: Aim D and Aim F fail on both rotations once their buffers pass
        String round = "repeat 3 in steve use_entity entityId=2 action=ATTACK; in steve look yaw=10 pitch=0; "
                + "in steve look yaw=20 pitch=0";
        Script script = new Script("join steve", "join alex", "in alex position x=3 y=64 z=0", round);
        assertEquals(10, script.data("steve").getCombatViolations());
        // At exactly ten combat violations this attack raises nothing, because the alert needs the
        // count past ten.
        script.play("in steve arm_animation", "in steve use_entity entityId=2 action=ATTACK");
        assertEquals(0, script.count("Improbable A"));
        script.play("in steve look yaw=10 pitch=0", "in steve arm_animation", "in steve use_entity entityId=2 action=ATTACK");
        assertEquals(1, script.count("Improbable A"));
    }

    @Test
    void improbableEAlertsOnAPositionPastTwentyViolations() throws Exception {
        Script script = new Script("join steve", "repeat 11 " + PITCH, "repeat 9 in steve held_item_slot slot=9");
        assertEquals(21, script.data("steve").getTotalViolations(), "eleven C, nine Q, one Improbable C");
        script.play("in steve look yaw=0 pitch=0");
        assertEquals(0, script.count("Improbable E"), "only position packets");
        // With 21 violations the first position packet alerts, while the look packet before it did
        // not.
        script.play("in steve position x=0 y=64 z=0");
        assertEquals(1, script.count("Improbable E"));
    }

    @Test
    void violationsCountByTheCheckPackage() throws Exception {
        PlayerData data = new Script("join steve").data("steve");
        for (String check : List.of("combat.aim", "combat.autoclicker", "movement.speed", "player.badpackets", "other")) {
            data.addViolation("me.frep.vulcan.spigot.check.impl." + check);
        }
        // Aim and autoclicker both count as combat, and the autoclicker one also has its own
        // counter. The name outside the combat, movement and player packages adds only to the
        // total.
        assertEquals(List.of(5, 2, 1, 1, 1), List.of(data.getTotalViolations(), data.getCombatViolations(),
                data.getAutoClickerViolations(), data.getMovementViolations(), data.getPlayerViolations()));
    }
}

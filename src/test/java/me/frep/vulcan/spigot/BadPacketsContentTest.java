/*
 * Runs the Bad Packets checks against scripted packet sequences. Each test shows one sequence that
 * flags and the conditions that keep it quiet: health, game mode, server or client version, ticks
 * since join, and packets in between. The last test checks the version rules in ExemptProcessor
 * and ServerUtil on their own.
 */
package me.frep.vulcan.spigot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class BadPacketsContentTest {
    private static final String RESPAWN = "in steve client_command command=PERFORM_RESPAWN";
    private static final String ATTACK = "in steve use_entity entityId=2 action=ATTACK";

    /** steve (entity id 1) and alex (2) have been on for 20 ticks. */
    private static Script ticked(String... lines) throws Exception {
        // Twenty flying packets first bring steve past the just-joined period that some checks
        // skip.
        return new Script("join steve", "join alex", "repeat 20 in steve flying").play(lines);
    }

    @Test
    void badPacketsDFlagsRespawningWhileAlive() throws Exception {
        // With AbstractCheck's 0.25 decay, four flying packets take one buffer increment back to
        // zero, so the second respawn does not flag.
        assertEquals(1, ticked(RESPAWN, RESPAWN).count("Bad Packets D"));
        assertEquals(0, ticked(RESPAWN, "repeat 4 in steve flying", RESPAWN).count("Bad Packets D"),
                "flying packets decay the buffer");
        // Each of these is followed by a flying packet before the respawns, and each one
        // suppresses the alert.
        for (String quiet : List.of("set steve health 4", "set steve health 0", "out steve position x=0 y=64 z=0",
                "set steve world nether")) {
            assertEquals(0, ticked(quiet, "in steve flying", RESPAWN, RESPAWN).count("Bad Packets D"), quiet);
        }
        assertEquals(0, new Script("join steve", RESPAWN, RESPAWN).count("Bad Packets D"), "just joined");
    }

    @Test
    void badPacketsDAllowsImmediateRespawnAbove1_15Only() throws Exception {
        String rule = "gamerule world doImmediateRespawn true";
        // A server above 1.15 allows the immediate respawn only when the world's rule is set. On
        // 1.15.2 the minor version 15 is not above 15, so the check still flags.
        assertEquals(0, ticked("server version 1.16.5", rule, RESPAWN, RESPAWN).count("Bad Packets D"));
        assertEquals(1, ticked("server version 1.15.2", rule, RESPAWN, RESPAWN).count("Bad Packets D"));
        assertEquals(1, ticked("server version 1.16.5", RESPAWN, RESPAWN).count("Bad Packets D"));
    }

    @Test
    void badPacketsEFlagsUsingOnesOwnEntity() throws Exception {
        String self = "in steve use_entity entityId=1 action=INTERACT";
        // Steve is entity id 1, so interacting with himself flags, while interacting with alex (id
        // 2) adds nothing.
        assertEquals(1, ticked(self, "in steve use_entity entityId=2 action=INTERACT").count("Bad Packets E"));
        assertEquals(0, ticked("set steve gamemode spectator", self).count("Bad Packets E"));
    }

    @Test
    void badPacketsFFlagsSteeringBeyondTheInputRange() throws Exception {
        // The three lines send forward values 1.5, 0 and 0.5 and sideways values 0, -0.99 and
        // 0.98. Two alerts come from them.
        Script script = ticked("in steve steer_vehicle forward=1.5 sideways=0", "in steve steer_vehicle forward=0 sideways=-0.99",
                "in steve steer_vehicle forward=0.5 sideways=0.98");
        assertEquals(2, script.count("Bad Packets F"));
    }

    @Test
    void badPacketsGFlagsTheSameSlotTwiceOutside100TicksOfAServerSlotChange() throws Exception {
        // Sending the same slot twice flags only after 100 ticks have passed since join, or since
        // the server last set the slot.
        String twice = "repeat 2 in steve held_item_slot slot=3";
        assertEquals(0, ticked(twice).count("Bad Packets G"), "the first 100 ticks");
        String later = "repeat 80 in steve flying";
        assertEquals(1, ticked(later, twice).count("Bad Packets G"));
        // Twenty plus eighty flying packets reach 100 ticks. After a server slot change, 99 more
        // are too few and 100 are enough.
        assertEquals(0, ticked(later, "out steve held_item_slot slot=3", "repeat 99 in steve flying", twice)
                .count("Bad Packets G"));
        assertEquals(1, ticked(later, "out steve held_item_slot slot=3", "repeat 100 in steve flying", twice)
                .count("Bad Packets G"));
    }

    @Test
    void badPacketsHFlagsAnAttackWithoutASwingSinceTheLastFlying() throws Exception {
        // A swing covers the attack only until the next flying packet.
        assertEquals(1, ticked(ATTACK).count("Bad Packets H"));
        assertEquals(0, ticked("in steve arm_animation", ATTACK).count("Bad Packets H"));
        assertEquals(1, ticked("in steve arm_animation", "in steve flying", ATTACK).count("Bad Packets H"));
        // A server above 1.8, the given client version, or haste each exempts the check.
        for (String exempt : List.of("server version 1.9.4", "set steve client 107", "set steve haste true")) {
            assertEquals(0, ticked(exempt, ATTACK).count("Bad Packets H"), exempt);
        }
    }

    @Test
    void badPacketsIFlagsUsingAnEntityInTheTickOfAnEntityAction() throws Exception {
        // An entity action and an attack in the same tick flag. A flying packet between them, or a
        // dead player, does not.
        assertEquals(1, ticked("in steve entity_action", ATTACK).count("Bad Packets I"));
        assertEquals(0, ticked("in steve entity_action", "in steve flying", ATTACK).count("Bad Packets I"));
        assertEquals(0, ticked("set steve health 0", "in steve entity_action", ATTACK).count("Bad Packets I"));
    }

    @Test
    void badPacketsJFlagsASlotChangeInTheTickOfAPlacement() throws Exception {
        String place = "place steve 0 65 0 STONE 0 64 0";
        // A slot change in the same tick as a placement flags, unless a flying packet separates
        // them or steve is in creative mode.
        assertEquals(1, ticked(place, "in steve held_item_slot slot=2").count("Bad Packets J"));
        assertEquals(0, ticked(place, "in steve flying", "in steve held_item_slot slot=2").count("Bad Packets J"));
        assertEquals(0, ticked("set steve gamemode creative", place, "in steve held_item_slot slot=2")
                .count("Bad Packets J"));
    }

    @Test
    void badPacketsOAndQFlagSlotsOutsideTheHotbar() throws Exception {
        // Slots -1 and 9 each raise one alert, one for Bad Packets O and one for Q. The last slot
        // is still stored even when it is out of range.
        Script script = ticked("in steve held_item_slot slot=-1", "in steve held_item_slot slot=4",
                "in steve held_item_slot slot=9");
        assertEquals(1, script.count("Bad Packets O"));
        assertEquals(1, script.count("Bad Packets Q"));
        assertEquals(9, script.data("steve").getActionProcessor(new Object[0]).getSlot(null));
    }

    @Test
    void serverAndClientVersionRules() throws Exception {
        Script script = new Script("join steve");
        ExemptProcessor exempt = script.data("steve").getExemptProcessor(new Object[0]);
        assertFalse(exempt.isExempt(new Object[] {ExemptType.SERVER_VERSION, 0L}));
        assertFalse(exempt.isExempt(new Object[] {ExemptType.CLIENT_VERSION, 0L}));
        // Server version 1.9 and client 48 turn both version exemptions on, where a fresh join had
        // neither.
        script.play("server version 1.9", "set steve client 48");
        assertTrue(exempt.isExempt(new Object[] {ExemptType.SERVER_VERSION, 0L}));
        assertTrue(exempt.isExempt(new Object[] {ExemptType.CLIENT_VERSION, 0L}));
        assertFalse(ServerUtil.isHigherThan1_15(new Object[0]));
        // Splitting on '.' and '-' gives 16 as the minor version, and 16 is above 15.
        Bukkit.setBukkitVersion("1.16-R0.1-SNAPSHOT");
        assertTrue(ServerUtil.isHigherThan1_15(new Object[0]));
    }
}

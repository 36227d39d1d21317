/*
 * Plays scripted joins, moves, attacks and rotations against the plug-in and counts the Aim alerts
 * raised, each under the condition its test name gives. Other tests read RotationProcessor and
 * CombatProcessor directly to pin down the numbers those checks use, and check MathUtil's rounding
 * test.
 */
package me.frep.vulcan.spigot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** steve attacks alex (entity id 2), who has moved 3 blocks away. */
class AimTest {
    private static final String ATTACK = "in steve use_entity entityId=2 action=ATTACK";

    /**
     * Both players join, and alex moves to x=3, so the target starts 3 blocks away.
     */
    private static Script fight(String... lines) throws Exception {
        return new Script("join steve", "join alex", "in alex position x=3 y=64 z=0").play(lines);
    }

    /**
     * The first rotation after the hit raises the buffer without an alert. The second rotation,
     * with the same 10-degree yaw step and no pitch, passes the buffer and raises one alert.
     */
    @Test
    void aimDFlagsYawWithoutPitchOnceTheBufferPasses() throws Exception {
        Script script = fight(ATTACK, "in steve look yaw=10 pitch=0");
        assertEquals(0, script.count("Aim D"));
        script.play("in steve look yaw=20 pitch=0");
        assertEquals(1, script.count("Aim D"));
    }

    @Test
    void aimEFlagsRoundedYawWithPitchUnlessInVehicle() throws Exception {
        // Both rotations step yaw by a whole 10 degrees with a pitch step of 1. The same lines
        // raise no alert once steve rides a vehicle.
        String[] lines = {ATTACK, "in steve look yaw=10 pitch=1", "in steve look yaw=20 pitch=2"};
        assertEquals(1, fight(lines).count("Aim E"));
        assertEquals(0, fight("set steve vehicle true").play(lines).count("Aim E"));
    }

    /**
     * Alex riding a vehicle suppresses Aim F only: Aim D still fires on the same two rotations.
     */
    @Test
    void aimFFlagsStraightYawUnlessTheTargetIsInAVehicle() throws Exception {
        String[] lines = {ATTACK, "in steve look yaw=10 pitch=0", "in steve look yaw=20 pitch=0"};
        assertEquals(1, fight(lines).count("Aim F"));
        Script riding = fight("set alex vehicle true").play(lines);
        assertEquals(0, riding.count("Aim F"));
        assertEquals(1, riding.count("Aim D"));
    }

    @Test
    void aimGFlagsLargeYawUnlessTheTargetIsInAVehicle() throws Exception {
        // Yaw steps by 20 each time and pitch by 0.05, with an attack before each look.
        String[] lines = {ATTACK, "in steve look yaw=20 pitch=0.05", ATTACK, "in steve look yaw=40 pitch=0.1"};
        assertEquals(1, fight(lines).count("Aim G"));
        assertEquals(0, fight("set alex vehicle true").play(lines).count("Aim G"));
    }

    @Test
    void aimOFlagsTinyYawWithoutPitch() throws Exception {
        Script script = fight(ATTACK, "in steve look yaw=0.01 pitch=0", ATTACK, "in steve look yaw=0.02 pitch=0");
        assertEquals(1, script.count("Aim O"));
    }

    @Test
    void aimPFlagsYawAccelerationWithSteadyPitch() throws Exception {
        // The first look gives a yaw delta of 30 and an acceleration of 30. The repeat of yaw 30
        // gives a delta of 0 but still an acceleration of 30, while the pitch delta stays 0 both
        // times.
        Script script = fight(ATTACK, "in steve look yaw=30 pitch=0", ATTACK, "in steve look yaw=30 pitch=0");
        assertEquals(1, script.count("Aim P"));
    }

    @Test
    void rotationDeltasAndAccelerationsAreAbsoluteChanges() throws Exception {
        // Tracing the values: yaw goes from 10 to -20, so the delta is 30 and the acceleration is
        // |30 - 10| = 20. Pitch goes from 5 to 2, so the delta is 3 and the acceleration is |3 -
        // 5| = 2.
        Script script = new Script("join steve", "in steve look yaw=10 pitch=5", "in steve look yaw=-20 pitch=2");
        RotationProcessor rotation = script.data("steve").getRotationProcessor(new Object[0]);
        assertEquals(2f, rotation.getPitch(null));
        assertEquals(30f, rotation.getDeltaYaw(null));
        assertEquals(3f, rotation.getDeltaPitch(null));
        assertEquals(20f, rotation.getYawAcceleration(null));
        assertEquals(2f, rotation.getPitchAcceleration(null));
        // Flying and position packets leave the rotation values untouched.
        script.play("in steve flying", "in steve position x=1 y=64 z=0");
        assertEquals(30f, rotation.getDeltaYaw(null), "only rotations change the angles");
    }

    @Test
    void hitWindowClosesThreeTicksAfterTheAttack() throws Exception {
        // The attack is followed by a flying packet and a look, and the hit counter reads 2. The
        // next look lands at three, which closes the window before Aim D can fire.
        Script script = fight(ATTACK, "in steve flying", "in steve look yaw=10 pitch=0");
        assertEquals(2, script.data("steve").getCombatProcessor(new Object[0]).getHitTicks(null));
        script.play("in steve look yaw=20 pitch=0");
        assertEquals(0, script.count("Aim D"), "the second rotation is three ticks after the hit");
    }

    /**
     * The target is the entity whose id the attack named, and the distance is recomputed after
     * either player moves. Only ATTACK actions change the target. An attack on an unknown id
     * clears it.
     */
    @Test
    void targetIsLookedUpByIdAndDistanceFollowsBothPlayers() throws Exception {
        Script script = fight(ATTACK);
        CombatProcessor combat = script.data("steve").getCombatProcessor(new Object[0]);
        assertSame(script.host.player("alex"), combat.getTarget(null));
        assertEquals(3.0, combat.getDistance(null));
        script.play("in alex position x=0.5 y=64 z=0", "in steve look yaw=10 pitch=0", "in steve look yaw=20 pitch=0");
        assertEquals(0.5, combat.getDistance(null));
        assertEquals(0, script.count("Aim D"), "the target is within one block");
        script.play("in steve use_entity entityId=1 action=INTERACT");
        assertSame(script.host.player("alex"), combat.getTarget(null), "only attacks change the target");
        script.play("in steve use_entity entityId=99 action=ATTACK");
        assertNull(combat.getTarget(null));
    }

    @Test
    void roundedMeansAWholeNumber() {
        // The second argument is the key. The float difference 20.3f - 10.3f still counts as
        // rounded, while 10.01 and 10.5 do not.
        assertTrue(MathUtil.isRounded(new Object[] {10f, 0L}));
        assertTrue(MathUtil.isRounded(new Object[] {20.3f - 10.3f, 0L}));
        assertFalse(MathUtil.isRounded(new Object[] {10.5f, 0L}));
        assertFalse(MathUtil.isRounded(new Object[] {10.01f, 0L}));
    }
}

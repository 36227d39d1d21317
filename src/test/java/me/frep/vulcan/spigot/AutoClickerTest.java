/*
 * Feeds evenly spaced clicks and checks when each Auto Clicker check fires, counted in clicks. The
 * first click has no earlier one, so n clicks give n - 1 delays. Also covers the Improbable D
 * roll-up, digging exemptions, long pauses, and the MathUtil statistics the checks use.
 */
package me.frep.vulcan.spigot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Evenly spaced clicks; the first click after joining has no previous one and restarts every window. */
class AutoClickerTest {
    /**
     * Each click is followed by a 10 ms wait, so every delay after the first click is the same.
     */
    private static String clicks(int count) {
        return "repeat " + count + " in steve arm_animation; wait 10";
    }

    @Test
    void autoClickerJFlagsTheSecondSteadyWindowOfTen() throws Exception {
        // Twenty clicks make 19 delays: one window of ten plus nine. The 21st click completes the
        // second window.
        Script script = new Script("join steve", clicks(20));
        assertEquals(0, script.count("Auto Clicker J"));
        script.play(clicks(1));
        assertEquals(1, script.count("Auto Clicker J"));
    }

    @Test
    void autoClickerIFlagsTheSecondSteadyWindowOfFifty() throws Exception {
        // A hundred clicks make 99 delays, so the 101st click completes the second window of
        // fifty.
        Script script = new Script("join steve", clicks(100));
        assertEquals(0, script.count("Auto Clicker I"));
        script.play(clicks(1));
        assertEquals(1, script.count("Auto Clicker I"));
    }

    @Test
    void autoClickerKFlagsTheThirdWindowWithTheSameAverage() throws Exception {
        // The 151st click gives 150 delays, which completes the third window of fifty.
        Script script = new Script("join steve", clicks(150));
        assertEquals(0, script.count("Auto Clicker K"));
        script.play(clicks(1));
        assertEquals(1, script.count("Auto Clicker K"));
    }

    @Test
    void improbableDAlertsPastFiveAutoClickerViolationsOnceAMinute() throws Exception {
        // Sixty delays leave exactly five violations. Ten more clicks raise the sixth violation,
        // and the single alert it triggers is not repeated within the next thirty clicks.
        Script script = new Script("join steve", clicks(61));
        assertEquals(5, script.data("steve").getAutoClickerViolations());
        assertEquals(0, script.count("Improbable D"));
        script.play(clicks(10));
        assertEquals(1, script.count("Improbable D"), "on the click that raised the sixth violation");
        script.play(clicks(30));
        assertEquals(1, script.count("Improbable D"), "not again within the minute");
    }

    @Test
    void diggingExemptsEveryAutoClickerCheck() throws Exception {
        // While digging, 81 clicks add no violations. After the abort, 21 clicks are enough for
        // one Auto Clicker J alert.
        Script script = new Script("join steve", "in steve block_dig action=START_DESTROY_BLOCK", clicks(81));
        assertEquals(0, script.data("steve").getAutoClickerViolations());
        script.play("in steve block_dig action=ABORT_DESTROY_BLOCK", clicks(21));
        assertEquals(1, script.count("Auto Clicker J"));
    }

    @Test
    void aPauseOverFiveSecondsRestartsTheWindow() throws Exception {
        // Before the pause, 16 clicks fill one window and leave five delays over. A gap of 5001 ms
        // drops those five, so ten clicks after the pause do not flag and the eleventh does.
        Script script = new Script("join steve", clicks(16), "wait 5001", clicks(10));
        assertEquals(0, script.count("Auto Clicker J"), "five clicks before the pause were dropped");
        script.play(clicks(1));
        assertEquals(1, script.count("Auto Clicker J"));
    }

    @Test
    void kurtosisIsTheFourthCentralMomentOnTheCheckScale() {
        // The kurtosis is the plain mean fourth power of the deviations. For 1..4 the mean is 2.5,
        // so (5.0625 + 0.0625 + 0.0625 + 5.0625) / 4 = 2.5625.
        assertEquals(2.5, MathUtil.getAverage(new Object[] {0L, List.of(1L, 2L, 3L, 4L)}));
        assertEquals(2.5625, MathUtil.getKurtosis(new Object[] {List.of(1L, 2L, 3L, 4L), 0L}));
        List<Long> steady = new ArrayList<>();
        List<Long> person = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            // Steady delays cycle 100, 102, 104, 106, 108, giving 108.8 before the division by
            // 1000. The person list spreads from 60 up to 249.
            steady.add(100L + i % 5 * 2);
            person.add(60L + i * 37 % 190);
        }
        assertTrue(MathUtil.getKurtosis(new Object[] {steady, 0L}) / 1000 < 41.78);
        assertTrue(MathUtil.getKurtosis(new Object[] {person, 0L}) / 1000 > 41.78);
    }
}

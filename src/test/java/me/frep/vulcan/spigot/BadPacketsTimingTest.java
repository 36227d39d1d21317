/*
 * Plays scripted packet sequences and counts the Bad Packets alerts each one raises, mostly for
 * packets that come faster than a check allows. A test whose alert depends on real gaps between
 * packets goes through countInFivePlays, which builds a fresh script for each play. A test that
 * expects no alert plays once. ticked sends 20 flying packets first, and Bad Packets 1 stays quiet
 * without them. The last test reads steve's connection processor directly.
 */
package me.frep.vulcan.spigot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.Test;

/** Packets sent back to back arrive well under 3 ms apart; waits of 60 ms leave wide margins. */
class BadPacketsTimingTest {
    private static final String START = "in steve block_dig action=START_DESTROY_BLOCK";
    private static final String STOP = "in steve block_dig action=STOP_DESTROY_BLOCK";

    /**
     * The first count of the check's alerts that is not zero in up to five plays: a pause of the machine can
     * stretch packets sent back to back past the few milliseconds that the check looks for.
     */
    private static long countInFivePlays(String check, Callable<Script> play) throws Exception {
        long count = 0;
        // The loop stops at the first play with any alert, so a count of 2 from that play is
        // returned as it is and not summed. If all five plays give 0, it returns 0 and the
        // assertEquals(1, ...) fails.
        for (int i = 0; i < 5 && count == 0; i++) {
            count = play.call().count(check);
        }
        return count;
    }

    /** steve has been on for 20 ticks. */
    private static Script ticked(String... lines) throws Exception {
        // Each call builds a new Script, so alerts from earlier plays never add to the count.
        return new Script("join steve", "repeat 20 in steve flying").play(lines);
    }

    @Test
    void badPackets1FlagsFastStartDigs() throws Exception {
        assertEquals(1, countInFivePlays("Bad Packets 1", () -> ticked(START, START, START)));
        // A zero is asserted from one play, because retries only help against an alert that goes
        // missing, not against an extra one.
        assertEquals(0, new Script("join steve", START, START, START).count("Bad Packets 1"), "under 20 ticks");
    }

    @Test
    void badPackets1SkipsEfficiencyAboveFiveAndItsExemptions() throws Exception {
        // Efficiency 5 is still flagged, so this exemption starts at level 6.
        assertEquals(1, countInFivePlays("Bad Packets 1",
                () -> ticked("set steve item DIAMOND_PICKAXE 5", START, START, START)));
        for (String exempt : List.of("set steve item DIAMOND_PICKAXE 6", "set steve haste true",
                "set steve swimming true", "block 0 64 0 WATER", "block 0 64 0 KELP")) {
            // The exempt line doubles as the failure message and names the case that alerted.
            assertEquals(0, ticked(exempt, START, START, START).count("Bad Packets 1"), exempt);
        }
    }

    @Test
    void badPackets2FlagsFastStopDigsUnlessFast() throws Exception {
        // Unlike Bad Packets 1, this check needs no 20 flying packets first.
        assertEquals(1, countInFivePlays("Bad Packets 2", () -> new Script("join steve", STOP, STOP, STOP)));
        assertEquals(0, new Script("join steve", STOP, STOP, STOP).count("Bad Packets 6"), "stop digs are not start digs");
        assertEquals(0, new Script("join steve", "set steve haste true", STOP, STOP, STOP).count("Bad Packets 2"));
        // Gaps of 10 ms between the stop digs clear the check, so it looks at gaps shorter than
        // that.
        assertEquals(0, new Script("join steve", STOP, "wait 10", STOP, "wait 10", STOP).count("Bad Packets 2"));
    }

    @Test
    void badPackets6FlagsStartDigsBeforeTheNextFlyingPacket() throws Exception {
        // Played once because the alert comes from three start digs with no flying packet between
        // them, not from how far apart they are.
        assertEquals(1, new Script("join steve", START, START, START).count("Bad Packets 6"));
        // The first two start digs still arrive back to back, so two before a flying packet raise
        // nothing.
        Script script = new Script("join steve", START, START, "in steve flying", START, "in steve flying", START);
        assertEquals(0, script.count("Bad Packets 6"));
    }

    @Test
    void badPacketsNFlagsADigRightAfterAFlyingThenALateFlying() throws Exception {
        String post = "repeat 2 in steve flying; " + STOP + "; wait 60";
        assertEquals(1, countInFivePlays("Bad Packets N", () -> new Script("join steve", post, "in steve flying")));
        // At 150 ms before the next flying packet there is no alert, so the check's bound on that
        // gap lies between 60 and 150 ms.
        String late = "repeat 2 in steve flying; " + STOP + "; wait 150";
        assertEquals(0, new Script("join steve", late, "in steve flying").count("Bad Packets N"));
    }

    @Test
    void badPacketsPFlagsAnEntityActionRightAfterAFlyingUnlessCreativeOrLagging() throws Exception {
        String post = "repeat 2 in steve flying; in steve entity_action; wait 60";
        assertEquals(1, countInFivePlays("Bad Packets P", () -> new Script("join steve", post, "in steve flying")));
        assertEquals(0, new Script("join steve", "set steve gamemode creative", post, "in steve flying")
                .count("Bad Packets P"));
        assertEquals(0, new Script("join steve", "server tps 15", post, "in steve flying").count("Bad Packets P"));
    }

    @Test
    void badPackets7FlagsRepliesWhileTransactionsPileUp() throws Exception {
        Script script = new Script("join steve", "wait 10001", "out steve transaction id=1", "out steve transaction id=2",
                "out steve transaction id=3", "out steve transaction id=4", "out steve transaction id=5", "wait 1100",
                "in steve flying", "in steve transaction id=1");
        assertEquals(0, script.count("Bad Packets 7"));
        // Answering id 2 leaves ids 3 to 5 pending and raises the first alert. The reply to id 1,
        // with four still pending, raised none.
        script.play("in steve transaction id=2");
        assertEquals(1, script.count("Bad Packets 7"));
        script.play("in steve transaction id=3", "in steve transaction id=4", "in steve transaction id=5");
        assertEquals(1, script.count("Bad Packets 7"), "replies that leave fewer than three pending");
    }

    @Test
    void connectionProcessorKeepsUnansweredTransactionsAndTimes() throws Exception {
        long before = System.currentTimeMillis();
        Script script = new Script("join steve", "out steve transaction id=1", "out steve transaction id=2",
                "out steve transaction id=3", "in steve transaction id=2", "in steve transaction id=9", "in steve flying");
        ConnectionProcessor connection = script.data("steve").getConnectionProcessor(new Object[0]);
        // Id 2 was answered and removed. Id 9 was never sent, so it changes nothing.
        assertEquals(List.of(1, 3), List.copyOf(connection.getPendingTransactions(null)));
        assertTrue(connection.getLastTransactionSent(null) >= before);
        assertTrue(connection.getLastFlying(null) >= connection.getLastTransactionSent(null));
    }
}

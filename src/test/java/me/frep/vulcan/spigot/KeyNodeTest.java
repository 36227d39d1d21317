/*
 * Checks KeyNode's chaining, its advance results and its static lookup list. It uses public calls
 * and, by reflection, the private static nodes, nodeCount and fold. fold, called with a null last
 * argument, serves as the reference. advance must equal fold of the state over 8 to 55, and index
 * folds 52 to 63 with the current table to get the list position that findOrCreate uses. The tests
 * grow KeyNode's static list and replace its table, and later tests in the same run see those
 * changes.
 */
package me.frep.vulcan.spigot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.LongPredicate;

import org.junit.jupiter.api.Test;

class KeyNodeTest {
    /**
     * Has bits 8 through 47 set and all others clear.
     */
    private static final long MIXED = 0x0000FFFFFFFFFF00L;

    private static Object field(String name) throws ReflectiveOperationException {
        Field field = KeyNode.class.getDeclaredField(name);
        field.setAccessible(true);
        // A null receiver only works for static fields, so name must be a static field of KeyNode.
        return field.get(null);
    }

    private static long fold(long value, int from, int to, int[] shifts) throws ReflectiveOperationException {
        Method fold = KeyNode.class.getDeclaredMethod("fold", long.class, int.class, int.class, int[].class, long[].class);
        fold.setAccessible(true);
        // invoke returns the result boxed, and the cast to long unboxes it. The long[] parameter
        // gets null.
        return (long) fold.invoke(null, value, from, to, shifts, null);
    }

    /** The list index findOrCreate reads from a value. */
    private static int index(long value) throws ReflectiveOperationException {
        return (int) fold(value, 52, 63, KeyNode.table);
    }

    private static long find(LongPredicate wanted) {
        long value = 1L;
        while (!wanted.test(value)) {
            // A linear congruential step whose multiplication wraps modulo 2^64. The value 1 is
            // tested first, and the loop never ends if no value of the sequence passes.
            value = value * 6364136223846793005L + 1442695040888963407L;
        }
        return value;
    }

    @Test
    void advanceReturnsTheWindowBeforeMixingAndMixesDownTheChain() throws Exception {
        LongKey head = KeyNode.createWithOwner(5L, 7L, this);
        LongKey twin = KeyNode.createWithOwner(5L, 7L, null);
        LongKey tail = KeyNode.createWithOwner(11L, 13L, null);
        LongKey tailTwin = KeyNode.createWithOwner(11L, 13L, null);
        head.link(tail);
        long window = fold(5L, 8, 55, head.getShifts());
        // advance returns the fold of the state from before this input is mixed in, and that state
        // starts at the first constructor argument, 5.
        assertEquals(window, head.advance(MIXED));
        assertTrue(window >= 0 && window < 1L << 48);
        assertEquals(window, twin.advance(0L), "the input does not reach the result");
        // Brings tailTwin to the state that head's advance(MIXED) should have passed down to tail.
        tailTwin.advance(MIXED);
        assertEquals(tailTwin.advance(0L), tail.advance(0L), "the tail got the same input");
        head.setKey(42L);
        long mixed = head.advance(3L);
        // After the first advance, the state that fold reads is 5 XOR MIXED. The 3 is not yet in
        // the result, and setKey(42) left that state alone.
        assertEquals(fold(5L ^ MIXED, 8, 55, head.getShifts()), mixed);
        assertNotEquals(window, mixed);
        // The second advance(3) undoes the first, so the next call reports 5 XOR MIXED folded
        // again.
        head.advance(3L);
        assertEquals(mixed, head.advance(0L), "the same input and key restore the state");
    }

    @Test
    void linkAppendsOnceAndStopsAtANodeInTheChain() {
        LongKey head = KeyNode.createWithOwner(17L, 19L, null);
        LongKey other = KeyNode.createWithOwner(23L, 29L, null);
        LongKey otherTwin = KeyNode.createWithOwner(23L, 29L, null);
        head.link(other);
        // A repeated link and a link of the head to itself must both leave the chain as it was.
        head.link(other);
        head.link(head);
        head.advance(MIXED);
        otherTwin.advance(MIXED);
        assertEquals(otherTwin.advance(0L), other.advance(0L), "mixed once: no second link, no loop");
    }

    @Test
    void theStaticListIsOrderedByPrecedes() throws Exception {
        List<?> nodes = (List<?>) field("nodes");
        int count = (int) field("nodeCount");
        // Only the first nodeCount entries are checked, because findOrCreate can append uncounted
        // entries past them.
        assertTrue(count >= 1203);
        for (int i = 0; i + 1 < count; i++) {
            assertTrue(((LongKey) nodes.get(i)).precedes((LongKey) nodes.get(i + 1)), "entry " + i);
        }
    }

    @Test
    void findOrCreateReturnsCountedEntriesAndRebuildCountsAppendedOnes() throws Exception {
        List<?> nodes = (List<?>) field("nodes");
        // An index under 1203 falls among the counted entries, so this value must be found and not
        // created.
        long counted = find(value -> uncheckedIndex(value) < 1203);
        assertSame(nodes.get(index(counted)), KeyNode.findOrCreate(counted));
        int size = nodes.size();
        // An index equal to the list's current size points just past its end, into the uncounted
        // part.
        long appended = find(value -> uncheckedIndex(value) == size);
        LongKey node = KeyNode.findOrCreate(appended);
        assertSame(node, nodes.get(size));
        assertFalse(node == KeyNode.findOrCreate(appended), "an uncounted index appends again");
        assertEquals(size + 2, nodes.size());
        List<Boolean> sortedWhenRefreshed = new ArrayList<>();
        // rebuild must sort the list before it calls refresh, and it must call refresh exactly
        // once, as the single true recorded below shows.
        KeyNode.rebuild(new KeyRegistry() {
            @Override
            void refresh() {
                sortedWhenRefreshed.add(((LongKey) nodes.get(0)).precedes((LongKey) nodes.get(1)));
            }
        });
        assertEquals(List.of(true), sortedWhenRefreshed);
        // After rebuild, the appended value's index counts as in range, so findOrCreate returns
        // the entry there instead of appending.
        assertSame(nodes.get(index(appended)), KeyNode.findOrCreate(appended));
        assertEquals(size + 2, nodes.size(), "reachable now");
    }

    @Test
    void loadTableChangesTheTableForLaterNodesOnly() {
        LongKey before = KeyNode.createWithOwner(31L, 37L, null);
        int[] old = before.getShifts();
        List<int[]> flushed = new ArrayList<>();
        KeyNode.loadTable(new KeyRegistry() {
            @Override
            void flush() {
                flushed.add(KeyNode.table);
            }
        });
        LongKey after = KeyNode.createWithOwner(31L, 37L, null);
        // Nodes keep the array they were built with, and only nodes created after loadTable get
        // the new one.
        assertSame(old, before.getShifts());
        assertSame(KeyNode.table, after.getShifts());
        // flush ran after the new table was already in place. The get(0) also requires flush to be
        // called at least once.
        assertSame(KeyNode.table, flushed.get(0));
        assertFalse(Arrays.equals(old, after.getShifts()));
    }

    /**
     * Wraps the checked reflection exception, because a LongPredicate lambda cannot throw it.
     */
    private static int uncheckedIndex(long value) {
        try {
            return index(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

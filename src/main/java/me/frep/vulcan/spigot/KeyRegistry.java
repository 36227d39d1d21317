package me.frep.vulcan.spigot;

/**
 * Combines the nodes that {@link KeyNode#createWithOwner} builds, and is told by
 * {@link KeyNode#rebuild} and {@link KeyNode#loadTable} when the list was re-sorted or the table swapped.
 */
public class KeyRegistry {
    private static boolean active;

    /** Set when the last created key was built from a strictly positive first value. */
    static void setActive(final boolean value) {
        active = value;
    }

    /** Combines the two new nodes into one chain headed by the first, and returns it. */
    static LongKey resolve(final LongKey first, final LongKey second) {
        first.link(second);
        return first;
    }

    /** Called by rebuild after the list was re-sorted. */
    void refresh() {
    }

    /** Called by loadTable after the shift table was swapped. */
    void flush() {
    }
}

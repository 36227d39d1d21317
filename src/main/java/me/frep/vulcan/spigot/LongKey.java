package me.frep.vulcan.spigot;

/**
 * A 64-bit key that can be advanced, keyed, chained to other keys and ordered.
 */
public interface LongKey {
    long advance(long l);

    void setKey(long l);

    void link(LongKey other);

    int[] getShifts();

    boolean precedes(LongKey other);
}

package me.frep.vulcan.spigot;

import java.util.Collection;

/**
 * Statistics over the values the checks collect. The key argument carries no meaning for the result.
 */
public final class MathUtil {
    /** How far a value may lie from a whole number and still count as rounded (float error). */
    private static final double ROUNDING_TOLERANCE = 1.0E-4;

    private MathUtil() {
    }

    /** The mean of {@code args[1]}, a collection of numbers. */
    public static double getAverage(final Object[] args) {
        final Collection<?> values = (Collection<?>) args[1];
        double sum = 0.0;
        for (final Object value : values) {
            sum += ((Number) value).doubleValue();
        }
        return sum / values.size();
    }

    /**
     * The kurtosis of {@code args[0]}, a collection of numbers, as the fourth central moment: the mean of
     * the fourth powers of the distances from the mean, in the values' own unit to the fourth power (for
     * click delays in ms, steady clicking stays in the tens of thousands, a person's runs into millions).
     */
    public static double getKurtosis(final Object[] args) {
        final Collection<?> values = (Collection<?>) args[0];
        final double average = getAverage(new Object[] {null, values});
        double sum = 0.0;
        for (final Object value : values) {
            sum += Math.pow(((Number) value).doubleValue() - average, 4);
        }
        return sum / values.size();
    }

    /** Whether {@code args[0]}, a float, is a whole number. */
    public static boolean isRounded(final Object[] args) {
        final float value = (Float) args[0];
        return Math.abs(value - Math.round(value)) < ROUNDING_TOLERANCE;
    }
}

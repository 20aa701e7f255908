/*
 * Caps an int at a maximum through Kotlin's coerceAtMost, with no lower bound.
 */
package app.math;

import kotlin.ranges.RangesKt;

/** kotlin.ranges.RangesKt under the name HomeScreenClickListener uses. */
public final class MathUtils {
    private MathUtils() {}

    /**
     * clamp(7, 5) gives 5 and clamp(3, 5) gives 3.
     */
    public static int clamp(int value, int maximum) { return RangesKt.coerceAtMost(value, maximum); }
}

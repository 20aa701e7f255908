/*
 * Holds an immutable pair of untyped values, so callers cast first and second back to the types
 * they put in.
 */
package app.tuples;

/** kotlin.Pair as HomeScreenClickListener builds it (i5.e_2 is the same class). */
public final class QualityPair {
    public final Object first;
    public final Object second;

    public QualityPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

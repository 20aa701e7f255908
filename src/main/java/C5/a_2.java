/*
 * Wraps one long in an immutable holder whose public final field callers read directly.
 */
package C5;

/** kotlin.time.Duration boxed under its R8 name: the raw value as Kotlin stores it. */
public final class a_2 {
    public final long rawValue;

    public a_2(long rawValue) { this.rawValue = rawValue; }
}

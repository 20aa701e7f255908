package C5;

import kotlin.time.DurationUnit;

/** kotlin.time.DurationUnit under its R8 name. */
public final class c_2 {
    private c_2() {}

    public static final DurationUnit SECONDS = DurationUnit.SECONDS;
}

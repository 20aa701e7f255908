package B5;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its R8 name and member names. */
public final class n_2 {
    private n_2() {}

    public static CharSequence V(String text) { return StringsKt.trim((CharSequence) text); }
}

package r4;

import kotlin.ResultKt;

/** kotlin.ResultKt under its R8 name and the names the decompiled files use. */
public final class b_2 {
    private b_2() {}

    public static void u(Object result) { ResultKt.throwOnFailure(result); }

    public static void throwIfFailure(Object result) { ResultKt.throwOnFailure(result); }
}

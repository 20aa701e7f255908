// Stand-in for two helpers R8 merged under this name: p is the app's purchase-signature check, whose public key is
// not here (and none is made), so it always refuses; o is kotlin.time's toDuration.
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class C_2 {
    public static boolean p(String signedData, String signature) throws IOException {
        return false;
    }

    public static long o(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}

// Stand-in for Play Billing's internal empty immutable list (the billing library is not available here).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;

public final class h_2 {
    public static final e_2 c0 = e_2.q(Collections.emptyList());
}

// Stand-in for Play Billing's BillingFlowParams (the billing library is not available here), filled in by the
// app's inlined builder: a package-name flag, b account id, c profile id, d update params, e product details
// params, f old-style product list, g personalised-offer flag.
package d2;

import D3.B1_2;

import com.google.android.gms.internal.play_billing.e_2;

import java.util.ArrayList;

public final class d_2 {
    public boolean a;
    public String b;
    public String c;
    public B1_2 d;
    public e_2 e;
    public ArrayList f;
    public boolean g;
}

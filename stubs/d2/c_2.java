// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (the billing library is not available here):
// a = product details, b = offer token, taken from its builder (com.google.android.gms.internal.ads.fK).
package d2;

import billingclient.ProductInfo;

import com.google.android.gms.internal.ads.fK;

public final class c_2 {
    public final ProductInfo a;
    public final String b;

    public c_2(fK builder) {
        this.a = (ProductInfo) builder.X;
        this.b = (String) builder.Y;
    }
}

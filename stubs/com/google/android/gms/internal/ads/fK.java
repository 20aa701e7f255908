// Stand-in for a class R8 merged under this ads name (not available here): Play Billing's
// BillingFlowParams.ProductDetailsParams.Builder (X product details, Y offer token) and, in DispatchHandler,
// Glide's disk-cache directory options (X context, Y directory name).
package com.google.android.gms.internal.ads;

public final class fK {
    public Object X;
    public Object Y;
}

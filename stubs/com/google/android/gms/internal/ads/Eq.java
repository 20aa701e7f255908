// Stand-in for Play Billing's internal timeout task of the product-details request, which R8 merged under this
// ads name (the billing library is not available here): the same task as Av.
package com.google.android.gms.internal.ads;

import billingclient.PlayBillingClient;

public final class Eq extends Av {
    public Eq(PlayBillingClient client, int kind, Object callback) {
        super(client, kind, callback);
    }
}

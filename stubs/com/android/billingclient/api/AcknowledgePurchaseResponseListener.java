// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (the billing library is not available here),
// under the method name the app calls (onAcknowledged).
package com.android.billingclient.api;

import responses.BillingResponse;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledged(BillingResponse billingResult);
}

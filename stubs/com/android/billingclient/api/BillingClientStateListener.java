// Stand-in for Play Billing's BillingClientStateListener (the billing library is not available here). The
// disconnect callback has a default body, so a Kotlin lambda can stand for the listener as MainActivity writes.
package com.android.billingclient.api;

import responses.BillingResponse;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResponse billingResult);

    /**
     * The empty default body lets a lambda stand for this listener; in Play Billing this method is
     * abstract.
     */
    default void onBillingServiceDisconnected() {
    }
}

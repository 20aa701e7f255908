// Stand-in for Play Billing's BillingClient (the billing library is not available here): only the response code
// the app compares with. The client itself is billingclient.PlayBillingClient.
package com.android.billingclient.api;

public abstract class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
    }
}

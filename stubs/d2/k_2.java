// Stand-in for Play Billing's internal buy-intent request with extra parameters (the billing library is not
// available here): the stand-in store's answer, which never pays (see PlayBillingClient.buyIntentResponse).
package d2;

import android.os.Bundle;

import billingclient.PlayBillingClient;

import java.util.concurrent.Callable;

public final class k_2 implements Callable<Object> {
    private final String productId;

    public k_2(PlayBillingClient client, int apiVersion, String productId, String productType, d_2 params, Bundle extras) {
        // Only the product id is kept; Play Billing passes the other arguments on to the store's
        // buy-intent request.
        this.productId = productId;
    }

    @Override
    public Object call() {
        return PlayBillingClient.buyIntentResponse(productId);
    }
}

// Stand-in for Play Billing's internal plain buy-intent request (the billing library is not available here): the
// stand-in store's answer, which never pays (see PlayBillingClient.buyIntentResponse).
package D3;

import billingclient.PlayBillingClient;

import java.util.concurrent.Callable;

public final class w0_2 implements Callable<Object> {
    private final String productId;

    public w0_2(PlayBillingClient client, String productId, String productType, int kind) {
        this.productId = productId;
    }

    @Override
    public Object call() {
        return PlayBillingClient.buyIntentResponse(productId);
    }
}

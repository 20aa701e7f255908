// Stand-in for Play Billing's internal timeout task of an async request, which R8 merged under this ads name (the
// billing library is not available here): tells the request's callback that it timed out (kind 4 purchases,
// 5 acknowledge, 7 product details). The stand-in store answers at once, so it does not run.
package com.google.android.gms.internal.ads;

import billingcallbacks.PurchasesQueryCallback;
import billingclient.BillingResults;
import billingclient.PlayBillingClient;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.gms.internal.play_billing.h_2;

import java.util.ArrayList;

public class Av implements Runnable {
    private final PlayBillingClient client;
    private final int kind;
    private final Object callback;

    public Av(PlayBillingClient client, int kind, Object callback) {
        this.client = client;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        client.logFailure(BillingResults.k.debugMessage);
        switch (kind) {
            case 4:
                ((PurchasesQueryCallback) callback).deliver(BillingResults.k, h_2.c0);
                break;
            case 5:
                ((AcknowledgePurchaseResponseListener) callback).onAcknowledged(BillingResults.k);
                break;
            default:
                ((ProductDetailsResponseListener) callback).onProductDetails(BillingResults.k, new ArrayList());
                break;
        }
    }
}

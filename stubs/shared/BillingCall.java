// Stand-in for Play Billing's internal request tasks run by the client (the billing library is not available
// here); MainActivity also names it billingsupport.QueryPurchasesTask (by import alias). Kinds: 1 product details,
// 2 purchases, 4 acknowledge. The stand-in store answers from PlayBillingClient.testProducts/testPurchases and
// hands the answer to the callback on the client's main-looper handler.
package shared;

import billingcallbacks.PurchasesQueryCallback;
import billingclient.BillingResults;
import billingclient.PlayBillingClient;
import billingclient.ProductEntry;
import billingclient.ProductInfo;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import query.ProductQueryParams;
import recording.AcknowledgeRequest;
import responses.BillingResponse;

public final class BillingCall implements Callable<Object> {
    private final PlayBillingClient client;
    private final Object params;
    private final Object callback;
    private final int kind;

    public BillingCall(PlayBillingClient client, Object params, Object callback, int kind) {
        this.client = client;
        this.params = params;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 1: {
                ArrayList<ProductInfo> found = new ArrayList<>();
                for (Object entry : ((ProductQueryParams) params).products) {
                    ProductEntry product = (ProductEntry) entry;
                    for (ProductInfo info : PlayBillingClient.testProducts) {
                        if (info.c.equals(product.productId) && info.d.equals(product.productType)) {
                            found.add(info);
                        }
                    }
                }
                client.c.post(() -> ((ProductDetailsResponseListener) callback).onProductDetails(BillingResults.i, found));
                break;
            }
            case 2: {
                // The query parameters are ignored, so every test purchase comes back, while Play
                // Billing's purchase query returns only purchases of the product type asked for.
                ArrayList<Purchase> purchases = new ArrayList<>(PlayBillingClient.testPurchases);
                client.c.post(() -> ((PurchasesQueryCallback) callback).deliver(BillingResults.i, purchases));
                break;
            }
            default: {
                // 8 ITEM_NOT_OWNED unless a test purchase holds the token
                String token = ((AcknowledgeRequest) params).purchaseToken;
                BillingResponse result = BillingResults.a("Item is not owned.", 8);
                for (Purchase purchase : PlayBillingClient.testPurchases) {
                    if (token.equals(purchase.c.optString("purchaseToken"))) {
                        result = BillingResults.i;
                    }
                }
                BillingResponse answer = result;
                client.c.post(() -> ((AcknowledgePurchaseResponseListener) callback).onAcknowledged(answer));
                break;
            }
        }
        return null;
    }
}

// Stand-in for Play Billing's internal table of ready-made results (the billing library is not available here);
// the app's other names for it are billing.BillingResults (MainActivity, by import alias) and d2.o_2. Codes are
// the public BillingResponseCode values; the messages are the stand-in's own.
package billingclient;

import responses.BillingResponse;

public class BillingResults {
    protected BillingResults() {
    }

    public static BillingResponse a(String debugMessage, int responseCode) {
        return new BillingResponse(responseCode, debugMessage);
    }

    // -1 SERVICE_DISCONNECTED
    public static final BillingResponse NOT_READY = a("Service is not connected.", -1);
    public static final BillingResponse notReady = NOT_READY;
    public static final BillingResponse j = NOT_READY;
    // 5 DEVELOPER_ERROR
    public static final BillingResponse EMPTY_PURCHASE_TOKEN = a("Invalid purchase token.", 5);
    public static final BillingResponse invalidProductType = a("Invalid product type.", 5);
    public static final BillingResponse q = a("No purchases listener.", 5);
    // -2 FEATURE_NOT_SUPPORTED
    public static final BillingResponse ACKNOWLEDGE_UNSUPPORTED = a("Acknowledging is not supported.", -2);
    public static final BillingResponse PRODUCT_DETAILS_UNSUPPORTED = a("Product details are not supported.", -2);
    public static final BillingResponse f = a("Extra parameters are not supported.", -2);
    public static final BillingResponse l = a("Subscriptions are not supported.", -2);
    public static final BillingResponse m = a("Multi-item purchases are not supported.", -2);
    public static final BillingResponse n = a("Offer tokens are not supported.", -2);
    public static final BillingResponse o = a("Purchases with product details are not supported.", -2);
    // 0 OK, -3 SERVICE_TIMEOUT
    public static final BillingResponse i = a("", 0);
    public static final BillingResponse k = a("Timed out.", -3);
}

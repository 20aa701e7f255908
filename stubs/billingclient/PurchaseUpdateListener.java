// Stand-in for Play Billing's PurchasesUpdatedListener (the billing library is not available here).
package billingclient;

import java.util.List;

import responses.BillingResponse;

public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingResponse billingResult, List purchases);
}

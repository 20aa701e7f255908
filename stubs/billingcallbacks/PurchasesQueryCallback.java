// Stand-in for billing-ktx's queryPurchasesAsync callback (not available here): completes the waiting deferred
// with the purchases result.
package billingcallbacks;

import billing.PurchaseQueryResult;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

import responses.BillingResponse;

public final class PurchasesQueryCallback {
    public CompletableDeferred deferred;

    public PurchasesQueryCallback(int kind) {
    }

    public void deliver(BillingResponse billingResult, List purchases) {
        deferred.complete(new PurchaseQueryResult(billingResult, purchases));
    }
}

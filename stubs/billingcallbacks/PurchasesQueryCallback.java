// Stand-in for billing-ktx's queryPurchasesAsync callback (not available here): completes the waiting deferred
// with the purchases result.
package billingcallbacks;

import billing.PurchaseQueryResult;

import coroutinesupport.DeferredResult;

import java.util.List;

import responses.BillingResponse;

public final class PurchasesQueryCallback {
    /** MainActivity's coroutinesupport.DeferredResult (the app's CompletableDeferred): complete(value) ends its wait. */
    public DeferredResult deferred;

    public PurchasesQueryCallback(int kind) {
    }

    public void deliver(BillingResponse billingResult, List purchases) {
        deferred.complete(new PurchaseQueryResult(billingResult, purchases));
    }
}

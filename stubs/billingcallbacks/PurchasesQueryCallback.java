// Stand-in for billing-ktx's queryPurchasesAsync callback (not available here): completes the waiting deferred
// with the purchases result.
package billingcallbacks;

import billing.PurchaseQueryResult;

import java.util.List;

import responses.BillingResponse;

public final class PurchasesQueryCallback {
    /** MainActivity's coroutinesupport.DeferredResult (the app's CompletableDeferred): complete(value) ends its wait.
     * It is reached by name because that class is written with the Kotlin names, not here. */
    public Object deferred;

    public PurchasesQueryCallback(int kind) {
    }

    public void deliver(BillingResponse billingResult, List purchases) {
        try {
            deferred.getClass().getMethod("complete", Object.class).invoke(deferred, new PurchaseQueryResult(billingResult, purchases));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The purchases query has nothing to complete", e);
        }
    }
}

// Stand-in for Play Billing's PurchasesResult (billing-ktx, not available here): the result of a purchases query.
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import responses.BillingResponse;

/**
 * Unlike billing-ktx's data class, equality here is by identity.
 */
public final class PurchaseQueryResult {
    public final BillingResponse billingResult;
    public final List<Purchase> purchases;

    public PurchaseQueryResult(BillingResponse billingResult, List purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }
}

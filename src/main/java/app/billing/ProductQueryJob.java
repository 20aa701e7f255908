/*
 * Queries product details for the single in-app product that removes ads. The coroutine builds one
 * product entry and checks that the list is non-empty and holds a single product type. It wraps
 * the list in ProductQueryParams and submits it through the fragment's billing client. Results go
 * to a PurchaseResultHandler's onProductDetails, and each failure path shown passes an empty list,
 * never null. The fragment's billingClient must already exist from onViewCreated, or the job
 * throws.
 */
package app.billing;

import shared.BillingCall;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.L_2;

import com.google.android.gms.internal.ads.Eq;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.p_2;

import billingclient.BillingLogs;
import billingclient.BillingResults;
import billingclient.PlayBillingClient;
import billingclient.ProductEntry;
import billingclient.ProductEntryBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import u5.g_2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import query.ProductQueryParams;

import responses.BillingResponse;

public final class ProductQueryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumBottomSheet fragment;

    public ProductQueryJob(PremiumBottomSheet fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProductQueryJob(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast; the body runs directly on a fresh instance.
        return ((ProductQueryJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        L_2 queryParams = new L_2(3, false);
        ProductEntryBuilder inAppParams = new ProductEntryBuilder();
        inAppParams.productId = "one_time_purchase_remove_ad";
        inAppParams.productType = "inapp";
        List productsList = CollectionsKt.listOf(new ProductEntry(inAppParams));
        if (productsList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // Collects product types while ignoring play_pass_subs entries. More than one distinct
        // type is rejected, so a query that mixes inapp and subs throws.
        HashSet productIdsSet = new HashSet();
        Iterator iterator = productsList.iterator();
        while (iterator.hasNext()) {
            ProductEntry productDetailsParams = (ProductEntry) iterator.next();
            if (!"play_pass_subs".equals(productDetailsParams.productType)) {
                productIdsSet.add(productDetailsParams.productType);
            }
        }
        if (productIdsSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        queryParams.Y = e_2.q(productsList);
        // Wraps queryParams after the product list has been stored in it.
        ProductQueryParams params = new ProductQueryParams(queryParams);
        PlayBillingClient billingClient = this.fragment.billingClient;
        if (billingClient != null) {
            PurchaseResultHandler onProductDetailsResponse = new PurchaseResultHandler(this.fragment);
            // The checks run in order: client not ready, then product details unsupported. Each
            // reports its fixed result with an empty list and sends no request.
            if (!billingClient.isReady()) {
                BillingResponse result = BillingResults.NOT_READY;
                billingClient.logFailure(BillingLogs.failure(2, 7, result));
                onProductDetailsResponse.onProductDetails(result, new ArrayList());
            } else {
                if (!billingClient.productDetailsSupported) {
                    p_2.e("BillingClient", "Querying product details is not supported.");
                    BillingResponse result2 = BillingResults.PRODUCT_DETAILS_UNSUPPORTED;
                    billingClient.logFailure(BillingLogs.failure(20, 7, result2));
                    onProductDetailsResponse.onProductDetails(result2, new ArrayList());
                } else {
                    // Submits the query with a time limit, a fallback built on the same handler
                    // and the client's callback handler. A null from submit is reported with
                    // connectionResult and an empty list.
                    if (billingClient.submit(new BillingCall(billingClient, params, onProductDetailsResponse, 1), 30000L, new Eq(billingClient, 7, onProductDetailsResponse), billingClient.callbackHandler()) == null) {
                        BillingResponse result3 = billingClient.connectionResult();
                        billingClient.logFailure(BillingLogs.failure(25, 7, result3));
                        onProductDetailsResponse.onProductDetails(result3, new ArrayList());
                    }
                }
            }
        } else {
            g_2.throwUninitialized("billingClient");
            throw null;
        }
        return Unit.INSTANCE;
    }
}

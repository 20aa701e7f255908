/*
 * Handles a product-details result on the main thread. On a zero response code it takes the first
 * entry of the list, starts PriceDisplayJob for it and stores it as the sheet's productDetails.
 * LaunchBillingFlow later reads that field to build the purchase. A non-zero code, or a null or
 * empty list, leaves productDetails unchanged and shows an error toast.
 */
package app.billing;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import app.ui.ToastHelper;

public final class QueryProductDetails extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final responses.BillingResponse billingResult;
    public final PremiumBottomSheet fragment;
    /**
     * Holds the returned product entries; only the first is used, cast to ProductInfo.
     */
    public final List productIds;
    public Object scope;

    public QueryProductDetails(responses.BillingResponse billingResult, List list, PremiumBottomSheet premiumBottomSheet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.billingResult = billingResult;
        this.productIds = list;
        this.fragment = premiumBottomSheet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The three inputs are copied into a new instance and the scope argument is stored. invoke
        // then runs invokeSuspend at once, and because it never suspends, the work finishes within
        // that call.
        QueryProductDetails queryProductDetails = new QueryProductDetails(this.billingResult, this.productIds, this.fragment, continuation);
        queryProductDetails.scope = obj;
        return queryProductDetails;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ((QueryProductDetails) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        responses.BillingResponse result = this.billingResult;
        int responseCode = result.b;
        PremiumBottomSheet premiumBottomSheet = this.fragment;
        if (responseCode == 0) {
            List list = this.productIds;
            // firstOrNull returns null for an empty list. A null list, an empty list and a list
            // whose first element is null therefore all take the same error branch.
            billingclient.ProductInfo firstProduct = list != null ? (billingclient.ProductInfo) kotlin.collections.CollectionsKt.firstOrNull(list) : null;
            if (firstProduct != null) {
                premiumBottomSheet.getClass();
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(premiumBottomSheet),
                        MainDispatcherLoader.dispatcher,
                        CoroutineStart.DEFAULT,
                        new PriceDisplayJob(firstProduct, premiumBottomSheet, null)
                );
                // Until this assignment, a purchase click finds productDetails null and only shows
                // the "Product not available for purchase." toast.
                premiumBottomSheet.productDetails = firstProduct;
            } else {
                Log.e("PremiumBottomSheetFragment", "No product details found for the specified product ID.");
                Context context = premiumBottomSheet.getContext();
                if (context != null) {
                    ToastHelper.show(context, "Product not available.");
                }
            }
        } else {
            // c is logged, and the user sees a generic message whenever b is non-zero.
            Log.e("PremiumBottomSheetFragment", "Error querying product details: " + result.c);
            Context errorContext = premiumBottomSheet.getContext();
            if (errorContext != null) {
                ToastHelper.show(errorContext, "Failed to load product details.");
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Receives two billing callbacks for the premium sheet. An acknowledgement result grants premium
 * access and shows a toast. A product-details result is handed to a QueryProductDetails coroutine
 * on the main dispatcher.
 */
package app.billing;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;

import app.ui.ToastHelper;

public final class PurchaseResultHandler implements AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {

    public final PremiumBottomSheet fragment;

    public PurchaseResultHandler(PremiumBottomSheet premiumBottomSheet) {
        this.fragment = premiumBottomSheet;
    }

    public void onAcknowledged(responses.BillingResponse billingResult) {
        PremiumBottomSheet thisfragment = this.fragment;
        u5.g_2.e("this$0", thisfragment);
        u5.g_2.e("billingResult", billingResult);
        // A b of 0 is the success case, and only then is grantPremiumAccess called. Toasts are
        // skipped in either branch when the sheet has no context.
        if (billingResult.b == 0) {
            Log.i("PremiumBottomSheetFragment", "Purchase acknowledged successfully.");
            thisfragment.grantPremiumAccess();
            Context context = thisfragment.getContext();
            if (context != null) {
                ToastHelper.show(context, "Thank you for your purchase!");
            }
        } else {
            Log.e("PremiumBottomSheetFragment", "Failed to acknowledge purchase: " + billingResult.c);
            Context failureContext = thisfragment.getContext();
            if (failureContext != null) {
                ToastHelper.show(failureContext, "Failed to acknowledge purchase.");
            }
        }
    }

    public void onProductDetails(responses.BillingResponse billingResult, ArrayList productDetailsList) {
        // Each call creates a new scope on the main dispatcher instead of using the fragment's
        // lifecycle scope, so the job is not cancelled with the fragment. The result is then
        // handled on the main thread.
        kotlinx.coroutines.CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);
        BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryProductDetails(billingResult, productDetailsList, this.fragment, null));
    }
}

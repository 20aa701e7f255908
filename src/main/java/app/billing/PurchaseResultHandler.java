package app.billing;

import D5.H_2;
import D5.z_2;

import I5.o_2;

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

    /**
     * Only response code 0 counts as success, and premium is granted only on that path. Both
     * toasts are skipped when no context is available.
     */
    public void onAcknowledged(responses.BillingResponse billingResult) {
        PremiumBottomSheet thisfragment = this.fragment;
        u5.g_2.e("this$0", thisfragment);
        u5.g_2.e("billingResult", billingResult);
        if (billingResult.b == 0) {
            Log.i("PremiumBottomSheetFragment", "Purchase acknowledged successfully.");
            thisfragment.grantPremiumAccess();
            Context context = thisfragment.k();
            if (context != null) {
                ToastHelper.show(context, "Thank you for your purchase!");
            }
        } else {
            Log.e("PremiumBottomSheetFragment", "Failed to acknowledge purchase: " + billingResult.c);
            Context failureContext = thisfragment.k();
            if (failureContext != null) {
                ToastHelper.show(failureContext, "Failed to acknowledge purchase.");
            }
        }
    }

    public void onProductDetails(responses.BillingResponse billingResult, ArrayList productDetailsList) {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = H_2.a;
        kotlinx.coroutines.CoroutineScope mainScope = z_2.a(o_2.a);
        // Processing moves into a coroutine, so this method returns before the product details are
        // examined or stored.
        z_2.l(mainScope, null, 0, new QueryProductDetails(billingResult, productDetailsList, this.fragment, null), 3);
    }
}

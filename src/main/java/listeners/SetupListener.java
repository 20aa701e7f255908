/*
 * Reacts to the end of a billing connection attempt for the premium sheet. On success it starts a
 * ProductQueryJob coroutine in the sheet's lifecycle scope; on failure it only logs.
 */
package listeners;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.billing.PremiumBottomSheet;
import app.billing.ProductQueryJob;

import com.android.billingclient.api.BillingClientStateListener;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import responses.BillingResponse;

/**
 * The premium sheet's billing connection listener. Kind 25 is the sheet's first connection, kind 18 the
 * reconnection when buy is pressed while not connected; both do the same: once connected, query
 * the product.
 */
public final class SetupListener implements BillingClientStateListener {
    public final PremiumBottomSheet sheet;

    public SetupListener(int kind, PremiumBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onBillingSetupFinished(BillingResponse billingResult) {
        // 0 is the Play Billing OK code; every other code takes the log branch, and nothing is
        // retried here.
        if (billingResult.responseCode == 0) {
            // Tying the query to the sheet's lifecycle scope cancels it if the sheet is destroyed
            // first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(sheet), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new ProductQueryJob(sheet, null));
        } else {
            Log.e("PremiumBottomSheetFragment", "Billing setup failed: " + billingResult.debugMessage);
        }
    }
}

/*
 * Shows a bottom sheet that offers a one-time ad-removal purchase, and runs the Play Billing flow
 * behind it. onCreateView binds the required child views into a SheetBinding. onViewCreated then
 * creates a PlayBillingClient with this fragment as its purchase listener, starts the connection
 * and wires the buy button. onDestroyView drops the binding and tears the client down. Purchase
 * results arrive in onPurchasesUpdated, which checks each purchase's signature, sends an
 * acknowledge request when one is needed and records premium access in shared preferences.
 * PriceDisplayJob and ProductQueryJob read the binding and billingClient fields, so binding is
 * null outside the view's lifetime and billingClient is null before onViewCreated.
 */
package app.billing;

import tasks.UiTask;

import recording.AcknowledgeRequest;
import recording.ReceiverRegistry;

import shared.BillingCall;
import shared.BillingReceiver;
import shared.ClientConfig;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivinex.backgroundcamera.R;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Av;
import com.google.android.gms.internal.play_billing.C_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.material.button.MaterialButton;

import billingclient.BillingLogs;
import billingclient.BillingResults;
import billingclient.BillingServiceConnection;
import billingclient.PlayBillingClient;
import billingclient.ProductInfo;
import billingclient.PurchaseUpdateListener;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import views.SheetBinding;

import org.json.JSONObject;

import app.ui.ToastHelper;

import u5.g_2;

import sheets.BaseBottomSheet;

import listeners.SetupListener;

import crash.CrashReporter;

import responses.BillingResponse;

public final class PremiumBottomSheet extends BaseBottomSheet implements PurchaseUpdateListener {
    /**
     * Set only by onCreateView and cleared in onDestroyView. PriceDisplayJob checks it for null
     * before writing prices, so a job that finishes after the view is gone changes nothing.
     */
    public SheetBinding binding;

    /**
     * Created in onViewCreated. Code that needs it before then throws through throwUninitialized
     * instead of going on.
     */
    public PlayBillingClient billingClient;

    public ProductInfo productDetails;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        g_2.checkParameterNotNull("inflater", layoutInflater);
        // attachToRoot is false, so the fragment adds the view itself. The layout's root must be a
        // FrameLayout, because it is cast to one below.
        View viewInflate = layoutInflater.inflate(R.layout.premium_ad_free_bottom_sheet, viewGroup, false);
        // i always holds the ID being looked up, so a failed lookup names that view in the
        // exception. For example, a missing oldPrice view leaves i at R.id.oldPrice, and the later
        // lookups are never reached.
        int i = R.id.btnBuyNow;
        MaterialButton materialButton = (MaterialButton) ToastHelper.findChildView(viewInflate, R.id.btnBuyNow);
        if (materialButton != null) {
            i = R.id.btnCancel;
            MaterialButton materialButton2 = (MaterialButton) ToastHelper.findChildView(viewInflate, R.id.btnCancel);
            if (materialButton2 != null) {
                i = R.id.llDiscount;
                LinearLayout linearLayout = (LinearLayout) ToastHelper.findChildView(viewInflate, R.id.llDiscount);
                if (linearLayout != null) {
                    i = R.id.llDiscountPercentage;
                    LinearLayout linearLayout2 = (LinearLayout) ToastHelper.findChildView(viewInflate, R.id.llDiscountPercentage);
                    if (linearLayout2 != null) {
                        i = R.id.oldPrice;
                        TextView textView = (TextView) ToastHelper.findChildView(viewInflate, R.id.oldPrice);
                        if (textView != null) {
                            i = R.id.pricePayment;
                            TextView textView2 = (TextView) ToastHelper.findChildView(viewInflate, R.id.pricePayment);
                            if (textView2 == null) {
                                i = 2131362505;
                            } else {
                                FrameLayout frameLayout = (FrameLayout) viewInflate;
                                // The binding is built only when all six child views were found,
                                // with the root passed as the first argument.
                                this.binding = new SheetBinding(frameLayout, materialButton, materialButton2, linearLayout, linearLayout2, textView, textView2);
                                return frameLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName throws its own exception if i is not a
        // known resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared before the client teardown, so later price updates find no binding and leave the
        // detached views alone.
        this.binding = null;
        PlayBillingClient billingClient = this.billingClient;
        // Skips the teardown when onViewCreated never created a client.
        if (billingClient != null) {
            if (billingClient == null) {
                g_2.throwUninitialized("billingClient");
                throw null;
            }
            // The event is logged before the teardown, whether or not the teardown succeeds.
            billingClient.logEvent(BillingLogs.event(12));
            try {
                try {
                    // Both broadcast receivers are unregistered against the one context stored in
                    // the registry.
                    if (billingClient.receiverRegistry != null) {
                        ReceiverRegistry registry = billingClient.receiverRegistry;
                        ((BillingReceiver) registry.firstReceiver).unregister((Context) registry.context);
                        ((BillingReceiver) registry.secondReceiver).unregister((Context) registry.context);
                    }
                    if (billingClient.serviceConnection != null) {
                        BillingServiceConnection connection = billingClient.serviceConnection;
                        // The listener and the disconnected flag are changed together under the
                        // connection's lock, so code holding that lock sees both changes or
                        // neither.
                        synchronized (connection.lock) {
                            connection.listener = null;
                            connection.disconnected = true;
                        }
                    }
                    // Unbinding happens only when a service is held. Otherwise the connection
                    // object stays set, and only the service reference is cleared below.
                    if (billingClient.serviceConnection != null && billingClient.service != null) {
                        p_2.d("BillingClient", "Unbinding from service.");
                        billingClient.context.unbindService(billingClient.serviceConnection);
                        billingClient.serviceConnection = null;
                    }
                    billingClient.service = null;
                    ExecutorService executorService = billingClient.executor;
                    if (executorService != null) {
                        // shutdownNow interrupts running tasks and drops queued ones. The field is
                        // then nulled so the executor is not used again.
                        executorService.shutdownNow();
                        billingClient.executor = null;
                    }
                } catch (Exception e) {
                    // Any teardown exception is logged and swallowed, so billing never makes
                    // onDestroyView fail.
                    p_2.f("BillingClient", "There was an exception while ending connection!", e);
                }
            } finally {
                // Runs even after an exception, so the client's state is set to 3 whenever this
                // block is entered.
                billingClient.state = 3;
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        g_2.checkParameterNotNull("view", view);
        Context context = requireContext();
        ClientConfig config = new ClientConfig(22);
        PlayBillingClient client = new PlayBillingClient(config, context, this);
        this.billingClient = client;
        client.startConnection(new SetupListener(25, this));
        SheetBinding sheetBinding = this.binding;
        if (sheetBinding != null) {
            TextView textView = (TextView) sheetBinding.oldPriceView;
            if (textView != null) {
                textView.setPaintFlags(textView.getPaintFlags() | 16);
            }
        }
        SheetBinding sheetBinding2 = this.binding;
        if (sheetBinding2 != null) {
            MaterialButton materialButton = (MaterialButton) sheetBinding2.buyButton;
            if (materialButton != null) {
                materialButton.setOnClickListener(new PremiumClickListener(this, 0));
            }
        }
    }

    /**
     * Called from onPurchasesUpdated, which may run on a billing callback thread, so the UI work
     * is posted to the activity's UI thread. When the fragment is detached, only the preference is
     * written.
     */
    public final void grantPremiumAccess() {
        // Throws through throwUninitialized if AppPrefs.mPref has not been assigned yet.
        SharedPreferences preferences = com.brivinex.backgroundcamera.AppPrefs.mPref;
        if (preferences == null) {
            g_2.throwUninitialized("mPref");
            throw null;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so readers in this process see the flag immediately.
        preferences.edit().putBoolean("j43lk5lk5j34l5k43j5hg5lk6j5lk34", true).apply();
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UiTask(8, this));
        }
        Log.i("PremiumBottomSheetFragment", "User has premium access.");
    }

    @Override
    public final void onPurchasesUpdated(BillingResponse billingResult, List list) {
        g_2.checkParameterNotNull("billingResult", billingResult);
        int i = billingResult.responseCode;
        if (i != 0) {
            if (i == 1) {
                Log.i("PremiumBottomSheetFragment", "User canceled the purchase flow.");
                Context context = getContext();
                // Toasts appear only while the fragment has a context; the logging and granting
                // happen either way.
                if (context != null) {
                    ToastHelper.showToast(context, "Purchase canceled.");
                }
            } else if (i != 7) {
                Log.e("PremiumBottomSheetFragment", "Purchase failed: " + billingResult.debugMessage);
                Context context2 = getContext();
                if (context2 != null) {
                    ToastHelper.showToast(context2, "Purchase failed: " + billingResult.debugMessage);
                }
            } else {
                Log.i("PremiumBottomSheetFragment", "Item is already owned.");
                grantPremiumAccess();
                Context context3 = getContext();
                if (context3 != null) {
                    ToastHelper.showToast(context3, "Item is already owned.");
                }
            }
        } else if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Purchases whose purchaseState is 4 are skipped. A missing field reads as 1, so
                // such a purchase is processed.
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    String originalJson = purchase.a;
                    g_2.checkExpressionNotNull("getOriginalJson(...)", originalJson);
                    String signature = purchase.b;
                    g_2.checkExpressionNotNull("getSignature(...)", signature);
                    boolean isValid;
                    try {
                        // lets the IOException of the signature check be caught here
                        if (false) {
                            throw (IOException) null;
                        }
                        // The boolean from this check decides whether the purchase goes on. An
                        // IOException is recorded to the crash reporter and counts as invalid.
                        isValid = C_2.p(originalJson, signature);
                    } catch (IOException e) {
                        CrashReporter.getInstance().recordException(e);
                        isValid = false;
                    }
                    if (!isValid) {
                        Context context4 = getContext();
                        if (context4 != null) {
                            ToastHelper.showToast(context4, "Invalid purchase signature.");
                        }
                        // An invalid purchase skips only itself, and the loop moves on to the next
                        // one.
                        continue;
                    }
                    // Only purchases whose a() result contains the ad-removal product ID are
                    // granted or acknowledged. All others are passed over.
                    if (purchase.a().contains("one_time_purchase_remove_ad")) {
                        JSONObject jSONObject = purchase.c;
                        // A missing acknowledged field defaults to true, so such a purchase is
                        // granted at once, with no acknowledge request.
                        if (jSONObject.optBoolean("acknowledged", true)) {
                            grantPremiumAccess();
                            Context context5 = getContext();
                            if (context5 != null) {
                                ToastHelper.showToast(context5, "Thank you for your purchase!");
                            }
                        } else {
                            // Falls back to purchaseToken when token is absent. If both are
                            // absent, optString gives an empty string, which the isEmpty check
                            // below reports as EMPTY_PURCHASE_TOKEN.
                            String token = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                            if (token == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            AcknowledgeRequest params = new AcknowledgeRequest();
                            params.purchaseToken = token;
                            PlayBillingClient billingClient = this.billingClient;
                            if (billingClient == null) {
                                g_2.throwUninitialized("billingClient");
                                throw null;
                            }
                            // Each failure path below, and the submitted call itself, report to
                            // this same handler's onAcknowledged.
                            PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(this);
                            // The checks run in order: client not ready, empty token, acknowledge
                            // unsupported. The first one that applies is reported and logged, and
                            // no request is sent.
                            if (!billingClient.isReady()) {
                                BillingResponse result = BillingResults.NOT_READY;
                                billingClient.logFailure(BillingLogs.failure(2, 3, result));
                                purchaseResultHandler.onAcknowledged(result);
                            } else if (TextUtils.isEmpty(params.purchaseToken)) {
                                p_2.e("BillingClient", "Please provide a valid purchase token.");
                                BillingResponse result2 = BillingResults.EMPTY_PURCHASE_TOKEN;
                                billingClient.logFailure(BillingLogs.failure(26, 3, result2));
                                purchaseResultHandler.onAcknowledged(result2);
                            } else if (!billingClient.acknowledgeSupported) {
                                BillingResponse result3 = BillingResults.ACKNOWLEDGE_UNSUPPORTED;
                                billingClient.logFailure(BillingLogs.failure(27, 3, result3));
                                purchaseResultHandler.onAcknowledged(result3);
                            } else {
                                // Submits the acknowledge call with a time limit, a fallback
                                // object built on the same handler and the client's callback
                                // handler. A null from submit counts as failure and is reported
                                // with the client's connectionResult.
                                if (billingClient.submit(new BillingCall(billingClient, params, purchaseResultHandler, 4), 30000L, new Av(billingClient, 5, purchaseResultHandler), billingClient.callbackHandler()) == null) {
                                    BillingResponse result4 = billingClient.connectionResult();
                                    billingClient.logFailure(BillingLogs.failure(25, 3, result4));
                                    purchaseResultHandler.onAcknowledged(result4);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

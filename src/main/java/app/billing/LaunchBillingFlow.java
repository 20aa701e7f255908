/*
 * Runs the purchase for the premium sheet as a coroutine body that finishes without suspending.
 * When the sheet's billing client reports false from a(), it only hands a SetupListener to b and
 * returns. Otherwise it builds purchase parameters from the sheet's productDetails and validates
 * them. It then walks a chain of flag checks on the client; each check either yields an error
 * result or leads on to a request Bundle. That Bundle is submitted with a 5000 ms limit, and
 * ProxyBillingActivity is started with the returned BUY_INTENT. A result with a non-zero b is
 * logged and, when the sheet has a context, shown as a toast.
 */
package app.billing;

import D3.B1_2;
import D3.w0_2;

import kotlinx.coroutines.CoroutineScope;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.ads.fK;

import listeners.SetupListener;

import d2.m_2;
import d2.o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function2;

import app.ui.ToastHelper;

public final class LaunchBillingFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The sheet supplies billingClient and productDetails, and its context is used for the error
     * toasts.
     */
    public final PremiumBottomSheet fragment;
    /**
     * Used to read the launching intent for a proxy package and to start the purchase screen.
     */
    public final Activity activity;
    /**
     * Set by create from its first argument.
     */
    public Object scope;

    public LaunchBillingFlow(PremiumBottomSheet premiumBottomSheet, Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = premiumBottomSheet;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance with the same sheet and activity, so scope and
        // continuation are never shared between runs.
        LaunchBillingFlow launchBillingFlow = new LaunchBillingFlow(this.fragment, this.activity, continuation);
        launchBillingFlow.scope = obj;
        return launchBillingFlow;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ((LaunchBillingFlow) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failed Result; otherwise the value is ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        billingclient.PlayBillingClient client = this.fragment.billingClient;
        if (client == null) {
            u5.g_2.i("billingClient");
            throw null;
        }
        // The purchase goes ahead only when a() is true. Otherwise the branch below hands a
        // SetupListener to b, and this run makes no purchase.
        boolean ready = client.a();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (!ready) {
            // Not connected yet: start the connection instead of purchasing
            PremiumBottomSheet disconnectedSheet = this.fragment;
            billingclient.PlayBillingClient disconnectedClient = disconnectedSheet.billingClient;
            if (disconnectedClient == null) {
                u5.g_2.i("billingClient");
                throw null;
            }
            disconnectedClient.b(new SetupListener(18, disconnectedSheet));
            return unit;
        }
        PremiumBottomSheet premiumBottomSheet = this.fragment;
        billingclient.ProductInfo productDetails = premiumBottomSheet.productDetails;
        // productDetails is set by QueryProductDetails after a successful query. While it is null,
        // the final else branch only logs and shows "Product not available for purchase.".
        if (productDetails != null) {
            Activity activity = this.activity;
            fK paramsBuilder = new fK();
            paramsBuilder.X = productDetails;
            // The offer token is taken from the product's a() when that entry exists. The null
            // check stops a product without it from failing here; in that case Y stays unset.
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                String offerToken = productDetails.a().c;
                if (offerToken != null) {
                    paramsBuilder.Y = offerToken;
                }
            }
            billingclient.ProductInfo builderDetails = (billingclient.ProductInfo) paramsBuilder.X;
            if (builderDetails == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            // Example: a product with a non-null h and a null a() leaves Y null, so this throws. A
            // product with a null h needs no token.
            if (builderDetails.h != null && (String) paramsBuilder.Y == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            // The list built from listOf has exactly one entry, so the emptiness check passes and
            // the loops below only check that entry for null.
            List paramsList = kotlin.collections.CollectionsKt.listOf(new d2.c_2(paramsBuilder));
            ArrayList productParams = new ArrayList<>(paramsList);
            boolean hasProducts = !productParams.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            d2.c_2 firstParams = (d2.c_2) productParams.get(0);
            for (int i = 0; i < productParams.size(); i++) {
                d2.c_2 params = (d2.c_2) productParams.get(i);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0) {
                    billingclient.ProductInfo details = params.a;
                    // Later entries must share the first entry's type d unless their type is
                    // "play_pass_subs". For example, "inapp" followed by "subs" throws.
                    if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
            // Entries are rejected only when neither type is "play_pass_subs" and the
            // optString("packageName") values on b differ.
            String packageName = firstParams.a.b.optString("packageName");
            for (d2.c_2 params : (ArrayList<d2.c_2>) productParams) {
                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                        && !packageName.equals(params.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            d2.d_2 flowParams = new d2.d_2();
            // a becomes true when the first product has a non-empty package name. That later makes
            // the extra-params check require the client's k flag.
            flowParams.a = hasProducts && !((d2.c_2) productParams.get(0)).a.b.optString("packageName").isEmpty();
            flowParams.b = null;
            flowParams.c = null;
            // Both inputs are null and TextUtils.isEmpty(null) is true, so hasOldPurchase is 0 and
            // hasExternalTransaction is false, and the mutual-exclusion check passes.
            int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasExternalTransaction = !TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && hasExternalTransaction) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // Y, Z and b0 feed the oldSkuPurchaseToken, prorationMode and
            // originalExternalTransactionId keys below. Null and 0 mean none of those keys is
            // written.
            B1_2 updateParams = new B1_2('\0', 12);
            updateParams.Y = null;
            updateParams.Z = 0;
            updateParams.b0 = null;
            flowParams.d = updateParams;
            // f starts empty, so skuDetailsList below is empty. The request is therefore built
            // from the e list, which is set next from productParams.
            flowParams.f = new ArrayList<>();
            flowParams.g = false;
            flowParams.e = com.google.android.gms.internal.play_billing.e_2.q(productParams);
            billingclient.PlayBillingClient billingClient = premiumBottomSheet.billingClient;
            if (billingClient == null) {
                u5.g_2.i("billingClient");
                throw null;
            }
            // launchBillingFlow, expanded inline
            responses.BillingResponse result;
            Fragment owner;
            launch: {
                // The client needs d and its Z set before anything else. Without them the result
                // is o_2.q, and unlike the other error branches, d(result) is not called.
                if (billingClient.d != null && (shared.BillingReceiver) billingClient.d.Z != null) {
                    // a() is checked a second time here. If it has become false, the result is
                    // o_2.j.
                    if (!billingClient.a()) {
                        result = o_2.j;
                        billingClient.h(m_2.a(2, 2, result));
                        billingClient.d(result);
                        owner = premiumBottomSheet;
                    } else {
                        ArrayList skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll(flowParams.f);
                        com.google.android.gms.internal.play_billing.e_2 productDetailsParamsList = flowParams.e;
                        Iterator skuIterator = skuDetailsList.iterator();
                        a2.b_2.x(skuIterator.hasNext() ? skuIterator.next() : null);
                        Iterator paramsIterator = productDetailsParamsList.iterator();
                        // The list holds the single validated entry, so firstParam is non-null and
                        // supplies the productId and productType sent with the request.
                        d2.c_2 firstParam = (d2.c_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                        billingclient.ProductInfo firstDetails = firstParam.a;
                        String productId = firstDetails.c;
                        String productType = firstDetails.d;
                        // A "subs" product requires the client's i flag. Products of any other
                        // type skip this check.
                        if (productType.equals("subs") && !billingClient.i) {
                            com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                    "Current client doesn't support subscriptions.");
                            result = o_2.l;
                            billingClient.h(m_2.a(9, 2, result));
                            billingClient.d(result);
                            owner = premiumBottomSheet;
                        } else {
                            B1_2 subscriptionParams;
                            // Any extra parameter requires flag k: a non-null b or c, a non-null
                            // b0, a non-zero Z, or a set a or g. In this flow b, c, b0, Z and g
                            // are unset, so only a non-empty package name can lead to the o_2.f
                            // result.
                            if ((flowParams.b != null || flowParams.c != null
                                    || (String) (subscriptionParams = flowParams.d).b0 != null
                                    || subscriptionParams.Z != 0 || flowParams.a || flowParams.g) && !billingClient.k) {
                                owner = premiumBottomSheet;
                                com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                        "Current client doesn't support extra params for buy intent.");
                                result = o_2.f;
                                billingClient.h(m_2.a(18, 2, result));
                                billingClient.d(result);
                            } else if (skuDetailsList.size() > 1 && !billingClient.o) {
                                com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                        "Current client doesn't support multi-item purchases.");
                                result = o_2.m;
                                billingClient.h(m_2.a(19, 2, result));
                                billingClient.d(result);
                                owner = premiumBottomSheet;
                            } else if (productDetailsParamsList.isEmpty() || billingClient.p) {
                                Future future;
                                int errorCode;
                                // With flag k, a full Bundle is sent with a d2.k_2 task and
                                // errorCode 78. Without it, a w0_2 task carries only the product
                                // id and type, and errorCode is 80.
                                if (billingClient.k) {
                                    boolean pendingPurchases = billingClient.l;
                                    billingClient.t.getClass();
                                    billingClient.t.getClass();
                                    boolean alternativeBilling = billingClient.u;
                                    String libraryVersion = billingClient.b;
                                    owner = premiumBottomSheet;
                                    // Keys are added only when they have a value, so a null or
                                    // empty field leaves its key absent rather than set to an
                                    // empty string.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                    // prorationMode is written only when Z is non-zero; Z is 0
                                    // here, so the key is left out.
                                    int prorationMode = flowParams.d.Z;
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        bundle.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.c);
                                    }
                                    if (flowParams.g) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty((String) flowParams.d.Y)) {
                                        bundle.putString("oldSkuPurchaseToken", (String) flowParams.d.Y);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty((String) flowParams.d.b0)) {
                                        bundle.putString("originalExternalTransactionId", (String) flowParams.d.b0);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    // Both flags come from the client's l and u fields and are
                                    // written only when true.
                                    if (pendingPurchases) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBilling) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator skuDetailsIterator = skuDetailsList.iterator();
                                        if (skuDetailsIterator.hasNext()) {
                                            a2.b_2.x(skuDetailsIterator.next());
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                            if (1 < skuDetailsList.size()) {
                                                a2.b_2.x(skuDetailsList.get(1));
                                                throw null;
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        // Each product entry adds a non-empty f to
                                        // skuDetailsTokens, its b to the offer token list and a
                                        // non-empty g to the doc id list. Entries after the first
                                        // also add their id and type to the additional lists. With
                                        // one product the additional lists stay empty and are not
                                        // written, while the offer token list holds one element.
                                        ArrayList<String> additionalSkus = new ArrayList<>(productDetailsParamsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsParamsList.size() - 1);
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        for (int index = 0; index < productDetailsParamsList.size(); index++) {
                                            d2.c_2 params = (d2.c_2) productDetailsParamsList.get(index);
                                            billingclient.ProductInfo details = params.a;
                                            if (!details.f.isEmpty()) {
                                                skuDetailsTokens.add(details.f);
                                            }
                                            offerIdTokens.add(params.b);
                                            if (!TextUtils.isEmpty(details.g)) {
                                                serializedDocIds.add(details.g);
                                            }
                                            if (index > 0) {
                                                additionalSkus.add(((d2.c_2) productDetailsParamsList.get(index)).a.c);
                                                additionalSkuTypes.add(((d2.c_2) productDetailsParamsList.get(index)).a.d);
                                            }
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // This path always writes SKU_OFFER_ID_TOKEN_LIST, so a client
                                    // without flag m stops here with o_2.n.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                        result = o_2.n;
                                        billingClient.h(m_2.a(21, 2, result));
                                        billingClient.d(result);
                                        break launch;
                                    }
                                    int hasSkuPackage;
                                    // hasSkuPackage records whether skuPackageName was written; it
                                    // feeds the api version choice below.
                                    if (!TextUtils.isEmpty(firstParam.a.b.optString("packageName"))) {
                                        bundle.putString("skuPackageName", firstParam.a.b.optString("packageName"));
                                        hasSkuPackage = 1;
                                    } else {
                                        hasSkuPackage = 0;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // A PROXY_PACKAGE extra on the activity's intent is forwarded
                                    // together with that package's versionName. A package the
                                    // PackageManager cannot find records "package not found"
                                    // instead of failing, and a null intent is only logged.
                                    Intent intent = activity.getIntent();
                                    if (intent == null) {
                                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", stringExtra);
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                    billingClient.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException unused) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // The rule is: p with a non-empty list gives 17; else n with a
                                    // package name gives 15; else l gives 9; else 6. To get here
                                    // the list is non-empty and p had to be true, so 17 is chosen.
                                    int apiVersion = billingClient.p && !productDetailsParamsList.isEmpty() ? 17
                                            : billingClient.n && hasSkuPackage != 0 ? 15 : billingClient.l ? 9 : 6;
                                    // g receives the request task, a 5000 ms limit, null and the
                                    // client's c. A null future is treated as an error below.
                                    future = billingClient.g(new d2.k_2(billingClient, apiVersion, productId, productType, flowParams, bundle),
                                            5000L, null, billingClient.c);
                                    // errorCode is the first argument to m_2.a only when the
                                    // response Bundle is null; a non-null response uses 23.
                                    errorCode = 78;
                                } else {
                                    owner = premiumBottomSheet;
                                    future = billingClient.g(new w0_2(billingClient, productId, productType, 3), 5000L, null, billingClient.c);
                                    errorCode = 80;
                                }
                                Exception timeoutError;
                                // The labelled block lets timeouts and cancellations skip the
                                // success result and reach the timeout handling after it. Other
                                // exceptions go to the outer catch.
                                timeout: {
                                    try {
                                        try {
                                            if (future == null) {
                                                result = o_2.j;
                                                billingClient.h(m_2.a(25, 2, result));
                                                billingClient.d(result);
                                                break launch;
                                            }
                                            // The wait lasts up to 5000 ms on the thread running
                                            // this coroutine. That thread is the main thread,
                                            // because the coroutine was launched on the fragment's
                                            // lifecycle scope.
                                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = com.google.android.gms.internal.play_billing.p_2.a("BillingClient",
                                                    response);
                                            String debugMessage = com.google.android.gms.internal.play_billing.p_2.c("BillingClient",
                                                    response);
                                            // A non-zero response code is turned into the result
                                            // by o_2.a with the debug message, so the toast path
                                            // below runs.
                                            if (responseCode != 0) {
                                                com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                        "Unable to buy item, Error response code: " + responseCode);
                                                result = o_2.a(debugMessage, responseCode);
                                                billingClient.h(m_2.a(response != null ? 23 : errorCode, 2, result));
                                                billingClient.d(result);
                                                break launch;
                                            }
                                            // On success the returned PendingIntent is passed to
                                            // ProxyBillingActivity, which is started from the
                                            // given activity. The result then becomes o_2.i after
                                            // the try block.
                                            Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                            buyIntent.putExtra("BUY_INTENT",
                                                    (PendingIntent) response.getParcelable("BUY_INTENT"));
                                            activity.startActivity(buyIntent);
                                        } catch (TimeoutException e) {
                                            timeoutError = e;
                                            break timeout;
                                        } catch (CancellationException e) {
                                            timeoutError = e;
                                            break timeout;
                                        }
                                    } catch (Exception e) {
                                        com.google.android.gms.internal.play_billing.p_2.f("BillingClient",
                                                "Exception while launching billing flow. Try to reconnect", e);
                                        result = o_2.j;
                                        billingClient.h(m_2.a(5, 2, result));
                                        billingClient.d(result);
                                        break launch;
                                    }
                                    result = o_2.i;
                                    break launch;
                                }
                                // Reached only from the TimeoutException or CancellationException
                                // catches; the result is o_2.k.
                                com.google.android.gms.internal.play_billing.p_2.f("BillingClient",
                                        "Time out while launching billing flow. Try to reconnect", timeoutError);
                                result = o_2.k;
                                billingClient.h(m_2.a(4, 2, result));
                                billingClient.d(result);
                            } else {
                                com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                        "Current client doesn't support purchases with ProductDetails.");
                                result = o_2.o;
                                billingClient.h(m_2.a(20, 2, result));
                                billingClient.d(result);
                                owner = premiumBottomSheet;
                            }
                        }
                    }
                } else {
                    owner = premiumBottomSheet;
                    result = o_2.q;
                    billingClient.h(m_2.a(12, 2, result));
                }
            }
            u5.g_2.d("launchBillingFlow(...)", result);
            // owner is the sheet in every branch. A non-zero b logs c and shows a toast when the
            // sheet still has a context; a zero b returns without a message.
            if (result.b != 0) {
                Log.e("PremiumBottomSheetFragment", "Error launching billing flow: " + result.c);
                Context context = owner.getContext();
                if (context != null) {
                    ToastHelper.show(context, "Unable to initiate purchase. Please try again.");
                }
            }
        } else {
            Log.e("PremiumBottomSheetFragment", "Product details are not available. Cannot initiate purchase.");
            Context context = premiumBottomSheet.getContext();
            if (context != null) {
                ToastHelper.show(context, "Product not available for purchase.");
            }
        }
        return unit;
    }
}

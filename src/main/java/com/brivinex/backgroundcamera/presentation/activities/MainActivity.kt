/*
 * Sets up the main screen and keeps an ad-removal purchase flag in sync with Play Billing.
 * onCreate inflates the layout, checks that the required views exist, builds the binding, starts
 * the billing connection, links the bottom navigation to the nav controller, and shows a banner ad
 * only while the stored flag is false. When the billing connection callback fires, it launches
 * syncAdRemovalPurchase in the activity's lifecycle scope. That method queries in-app purchases
 * and sets or clears the same flag. It reads AppPrefs.mPref, which onCreate assigns right after
 * starting the connection.
 */
package com.brivinex.backgroundcamera.presentation.activities

import callbacks.FragmentCallbackFactory
import handlers.RefreshRunnable
import shared.ClientConfig as BillingOptions
import shared.BillingCall as QueryPurchasesTask
import coroutinesupport.DeferredResult
import app.ui.ToastHelper
import app.ads.AdFailureListener
import app.ads.AdInitCallback
import app.ads.NavDestinationListener
import billingcallbacks.PurchasesQueryCallback
import crash.CrashReporter
import com.brivinex.backgroundcamera.AppPrefs
import com.android.billingclient.api.BillingClient
import com.brivinex.backgroundcamera.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.ads.Av
import databinding.ActivityMainBinding
import com.google.android.gms.internal.play_billing.h_2
import com.google.android.gms.internal.play_billing.p_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import billingclient.PlayBillingClient as BillingConnector
import billingclient.BillingLogs as BillingEventFactory
import billingclient.BillingResults
import billing.PurchaseQueryResult
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    /**
     * Stays null until onCreate assigns it. While it is null, syncAdRemovalPurchase skips the
     * query, and the stored flag is left unchanged.
     */
    var billingClient: BillingConnector? = null
    /**
     * Holds only the root layout, the banner container and the bottom navigation view; other code
     * reaches them null-safely through this field.
     */
    @JvmField var binding: ActivityMainBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and make sure every required view is present.
        val rootView = layoutInflater.inflate(2131558428, null, false)
        // Each lookup throws a NullPointerException naming the resource if the view is absent, so
        // a layout mismatch fails at startup rather than on first use.
        val bannerAdContainer = ToastHelper.findChildViewById(rootView, 2131361892) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(2131361892)
            )
        val bottomNavigationView =
            ToastHelper.findChildViewById(rootView, 2131361900) as BottomNavigationView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(2131361900)
                )
        // The nav host container and the barrier are checked for presence but not kept; the
        // binding is built without them.
        if ((ToastHelper.findChildViewById(rootView, R.id.navHostFragmentContainerView) as FragmentContainerView?) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.navHostFragmentContainerView)
            )
        }
        if ((ToastHelper.findChildViewById(rootView, 2131362465) as Barrier?) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(2131362465)
            )
        }
        val rootLayout = rootView as ConstraintLayout
        binding = ActivityMainBinding(rootLayout, bannerAdContainer, bottomNavigationView)
        setContentView(rootLayout)

        // Built before startConnection, so the connection callback below finds the field already
        // set.
        billingClient = BillingConnector(
            BillingOptions(22),
            this
        ) { billingResult, list ->

            if (billingResult.responseCode == 0 && list != null) {
                for (purchase in list) {

                }
            } else if (billingResult.responseCode == 1) {

            } else if (billingResult.responseCode == 7) {
            }
        }

        // Running inside lifecycleScope means the awaited purchase query is cancelled if the
        // activity is destroyed before it completes.
        billingClient?.startConnection {
            lifecycleScope.launch {
                syncAdRemovalPurchase()
            }

        }

        // The guard keeps an existing preferences instance when the activity is recreated, so the
        // instance is assigned only once.
        if (!AppPrefs.isInitialized()) {
            AppPrefs.mPref =
                this@MainActivity.getSharedPreferences("d4f5d7f8d8fd5g75sd4s5f4s5d4s54f5s", MODE_PRIVATE)
        }
        Log.d("PreferenceUtil", "initialized ")
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as? NavHostFragment
        // If the container does not hold a NavHostFragment, neither the destination listener nor
        // the bottom navigation listener is registered.
        if (navHostFragment != null) {
            val navController = navHostFragment.navController
            navController.addOnDestinationChangedListener(NavDestinationListener(this))
            binding?.mainBottomNavigation?.setOnItemSelectedListener(FragmentCallbackFactory(7, navController))
        }


        // The counter only advances once something has stored it: a stored 3 becomes 4, while an
        // absent key reads as -1 and is never created here.
        if (AppPrefs.mPref.getInt("j43lk5j43lk5j34l5k43j5lk34", -1) != -1) {
            AppPrefs.mPref.edit().putInt(
                "j43lk5j43lk5j34l5k43j5lk34",
                AppPrefs.mPref.getInt("j43lk5j43lk5j34l5k43j5lk34", -1) + 1
            ).apply()
        }

        // The banner and the Mobile Ads setup run only while this flag is false. A flag set later
        // by syncAdRemovalPurchase does not remove a banner already added in this call.
        if (!AppPrefs.mPref.getBoolean(
                "j43lk5lk5j34l5k43j5hg5lk6j5lk34", false
            )
        ) {


                MobileAds.initialize(this, AdInitCallback())
                val adView = AdView(this)
                adView.adUnitId = getString(R.string.ad_banner_id)
                adView.setAdSize(AdSize.BANNER)
                binding?.mainBannerContainer?.addView(adView)
                // Exceptions thrown while building or loading the request are recorded by
                // CrashReporter instead of crashing onCreate; the failure listener is attached
                // after loadAd is called.
                try {
                    val builder = AdRequest.Builder()
                    val adRequest = builder.build()
                    adView.loadAd(adRequest)
                    adView.adListener = AdFailureListener(3, this, adView, 0)
                } catch (e: Exception) {
                    CrashReporter.getInstance().record(e)
                }
        }

    }

    /**
     * Suspends until the purchase query delivers a result, then uses an OK result to decide the
     * stored flag.
     */
    suspend fun syncAdRemovalPurchase() {
        val client = billingClient
        val purchasesResult: PurchaseQueryResult? = if (client == null) {
            null
        } else {
            // Query the in-app purchases and wait for the callback to deliver the result.
            val deferred = DeferredResult(true)
            deferred.attachParent(null)
            val callback = PurchasesQueryCallback(11)
            callback.deferred = deferred
            // Each early-failure branch delivers a result to the callback itself, so the await
            // below still resumes when no request is sent.
            if (!client.isReady()) {
                val result = BillingResults.notReady
                client.logEvent(BillingEventFactory.create(2, 9, result))
                callback.deliver(result, h_2.c0)
            } else if (TextUtils.isEmpty("inapp")) {
                p_2.e("BillingClient", "Please provide a valid product type.")
                val result = BillingResults.invalidProductType
                client.logEvent(BillingEventFactory.create(50, 9, result))
                callback.deliver(result, h_2.c0)
            } else if (client.executeAsync(
                    QueryPurchasesTask(client, "inapp", callback, 2),
                    30000L,
                    Av(client, 4, callback),
                    client.callbackHandler()
                ) == null
            ) {
                val result = client.resultForFailedRequest()
                client.logEvent(BillingEventFactory.create(25, 9, result))
                callback.deliver(result, h_2.c0)
            }
            // The cast assumes the callback completed the deferred with a PurchaseQueryResult.
            deferred.await() as PurchaseQueryResult
        }
        Log.e("myTag", AppPrefs.mPref.getBoolean("j43lk5lk5j34l5k43j5hg5lk6j5lk34", false).toString())
        // Only an OK response can change the flag; a failed or missing result leaves it as stored,
        // so errors never revoke ad removal.
        if (purchasesResult != null && purchasesResult.billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
            var foundPurchase = false
            // foundPurchase becomes true if any product id of any returned purchase matches,
            // including duplicates.
            for (purchaseDetails in purchasesResult.purchases) {
                val purchaseIds: List<String?> = purchaseDetails.a()
                for (product in purchaseIds) {
                    if (product == "one_time_purchase_remove_ad") {
                        // The write and the refresh happen only on a false-to-true change. A
                        // second sync with the flag already true does nothing here.
                        if (!AppPrefs.mPref.getBoolean(
                                "j43lk5lk5j34l5k43j5hg5lk6j5lk34",
                                false
                            )
                        ) {
                            AppPrefs.mPref.edit()
                                .putBoolean(
                                    "j43lk5lk5j34l5k43j5hg5lk6j5lk34", true
                                ).apply()
                            // The refresh is posted to the main looper, so it runs after the
                            // current work on that thread finishes.
                            val handler = Handler(Looper.getMainLooper())
                            handler.post(RefreshRunnable(7, this))

                        }
                        foundPurchase = true
                    }
                }
            }
            Log.e("myTag", foundPurchase.toString())
            // An OK result without the product clears a true flag. For example, an empty purchase
            // list sets it back to false, and banners return on the next onCreate.
            if (!foundPurchase) {
                if (AppPrefs.mPref.getBoolean(
                        "j43lk5lk5j34l5k43j5hg5lk6j5lk34", false
                    )
                ) {
                    Log.e("myTag", "hasNot AlreadyBought")
                    AppPrefs.mPref
                        .edit()
                        .putBoolean(
                            "j43lk5lk5j34l5k43j5hg5lk6j5lk34", false
                        ).apply()
                }
            }
        }
    }

    companion object {
        const val zeroValue = 0
    }
}

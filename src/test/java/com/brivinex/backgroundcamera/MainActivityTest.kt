/*
 * Robolectric tests start MainActivity and check where navigation lands, when the bottom bar and
 * banner show, how the launch counter moves and how the ad-free flag follows billing results.
 * prefs() runs before every test and PlayBillingClient.testPurchases, a shared static list, is
 * emptied after each, so a purchase stored by one test does not reach the next. Without grantAll
 * the activity stops at the permissions screen; with it, it opens home.
 */
package com.brivinex.backgroundcamera

import android.os.Looper
import android.view.View
import app.ads.AdFailureListener
import billingclient.PlayBillingClient
import com.brivinex.backgroundcamera.AppPrefs
import com.brivinex.backgroundcamera.TestApp.AD_FREE
import com.brivinex.backgroundcamera.TestApp.LAUNCH_COUNTER
import com.brivinex.backgroundcamera.TestApp.grantAll
import com.brivinex.backgroundcamera.TestApp.nav
import com.brivinex.backgroundcamera.TestApp.prefs
import com.brivinex.backgroundcamera.TestApp.startMain
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J1: MainActivity starts, shows its screens, follows the bottom bar, syncs the ad-free flag and shows the banner. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun clearPreferences() {
        // The later tests rely on starting without a launch counter or an ad-free flag stored.
        prefs()
    }

    @After
    fun clearStore() = PlayBillingClient.testPurchases.clear()

    @Test
    fun startsOnThePermissionsScreenWithoutTheBarUntilAllIsGranted() {
        val activity = startMain()
        // Starting the activity sets up AppPrefs, which the other tests read through
        // AppPrefs.mPref.
        assertTrue(AppPrefs.isInitialized())
        assertEquals(R.id.menuOnboardingView, activity.nav().currentDestination?.id)
        assertEquals(View.GONE, activity.binding!!.mainBottomNavigation.visibility)
    }

    @Test
    fun bottomBarSwitchesScreensAndHidesWhereTheDestinationSaysSo() {
        grantAll()
        val activity = startMain()
        val bar = activity.binding!!.mainBottomNavigation
        assertEquals(R.id.menuHomeScreenView, activity.nav().currentDestination?.id)
        assertEquals(View.VISIBLE, bar.visibility)
        // The bar's selected item follows the current destination.
        assertEquals(R.id.menuHomeScreenView, bar.selectedItemId)

        bar.selectedItemId = R.id.menuSettingView
        // Navigation runs on the main looper, so it is idled before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.menuSettingView, activity.nav().currentDestination?.id)
        assertEquals(View.VISIBLE, bar.visibility)

        bar.selectedItemId = R.id.menuCameraView
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.menuCameraView, activity.nav().currentDestination?.id)

        // The recordings screen opens the player this way; the player hides the bar and the banner.
        activity.nav().navigate(R.id.action_recordingsScreenFragment_to_videoPlayerFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, bar.visibility)
        assertEquals(View.GONE, activity.binding!!.mainBannerContainer.visibility)
    }

    @Test
    fun launchCounterAdvancesOnlyOnceStored() {
        startMain()
        // A first start with no stored counter leaves it unstored; -1 is the default passed here.
        assertEquals(-1, AppPrefs.mPref.getInt(LAUNCH_COUNTER, -1))
        // commit writes synchronously, so the next start reads 3.
        AppPrefs.mPref.edit().putInt(LAUNCH_COUNTER, 3).commit()
        startMain()
        // With a stored counter each start adds one: 3 becomes 4.
        assertEquals(4, AppPrefs.mPref.getInt(LAUNCH_COUNTER, -1))
    }

    @Test
    fun unpaidStoreLeavesAdsOnAndTheBannerRetriesFiveSecondsApartThreeTimes() {
        // A stale ad-free flag, set before the store answers.
        AppPrefs.mPref.edit().putBoolean(AD_FREE, true).commit()
        val adFreeStart = startMain()
        // A completed query without the product clears a stale flag; the banner was not made for this start.
        assertFalse(AppPrefs.mPref.getBoolean(AD_FREE, true))
        assertEquals(0, adFreeStart.binding!!.mainBannerContainer.childCount)

        // A second start, with the flag now false, adds the banner as the container's first child.
        val activity = startMain()
        assertFalse(AppPrefs.mPref.getBoolean(AD_FREE, true))
        val banner = activity.binding!!.mainBannerContainer.getChildAt(0) as AdView
        val counts = mutableListOf((banner.adListener as AdFailureListener).count)
        // Each round idles 4.9 s and checks that the count has not moved, then 0.1 s more and
        // records it, which pins each retry to 5 s after the last.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_900))
            assertEquals(counts.last(), (banner.adListener as AdFailureListener).count)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            counts += (banner.adListener as AdFailureListener).count
        }
        // The listener's count goes from 3 to 2 to 1 at the first two 5 s marks and holds at 1 at
        // the third.
        assertEquals(listOf(3, 2, 1, 1), counts)
    }

    @Test
    fun foundAdRemovalPurchaseSetsTheFlagAndTheBannerGoes() {
        TestApp.ownAdRemoval()
        val activity = startMain()
        assertTrue(AppPrefs.mPref.getBoolean(AD_FREE, false))
        // No banner is added once the purchase is found.
        assertEquals(0, activity.binding!!.mainBannerContainer.childCount)
    }
}

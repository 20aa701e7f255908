package com.brivinex.backgroundcamera

import android.Manifest
import android.os.PowerManager
import android.os.Looper
import android.view.View
import app.ads.AdFailureListener
import billingclient.PlayBillingClient
import com.android.billingclient.api.Purchase
import com.brivinex.backgroundcamera.presentation.activities.MainActivity
import com.bumptech.glide.d_2
import com.brivinex.backgroundcamera.MainStart.nav
import com.brivinex.backgroundcamera.MainStart.start
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J1: MainActivity starts, shows its screens, follows the bottom bar, syncs the ad-free flag and shows the banner. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val adFree = "j43lk5lk5j34l5k43j5hg5lk6j5lk34"
    private val launches = "j43lk5j43lk5j34l5k43j5lk34"

    /** The preferences the app keeps (its holder lives as long as the process: each test clears them). */
    private fun prefs() = if (d_2.isInitialized()) d_2.a else app.getSharedPreferences("d4f5d7f8d8fd5g75sd4s5f4s5d4s54f5s", 0)

    @Before
    fun clearPreferences() {
        prefs().edit().clear().commit()
    }

    @After
    fun clearStore() = PlayBillingClient.testPurchases.clear()

    private fun grantAll() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.FOREGROUND_SERVICE_MICROPHONE, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    @Test
    fun startsOnThePermissionsScreenWithoutTheBarUntilAllIsGranted() {
        val activity = start()
        assertTrue(d_2.isInitialized())
        assertEquals(R.id.menuOnboardingView, activity.nav().currentDestination?.id)
        assertEquals(View.GONE, activity.binding!!.Z.visibility)
    }

    @Test
    fun bottomBarSwitchesScreensAndHidesWhereTheDestinationSaysSo() {
        grantAll()
        val activity = start()
        val bar = activity.binding!!.Z
        assertEquals(R.id.menuHomeScreenView, activity.nav().currentDestination?.id)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(R.id.menuHomeScreenView, bar.selectedItemId)

        bar.selectedItemId = R.id.menuSettingView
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
        assertEquals(View.GONE, activity.binding!!.Y.visibility)
    }

    @Test
    fun launchCounterAdvancesOnlyOnceStored() {
        start()
        assertEquals(-1, d_2.a.getInt(launches, -1))
        prefs().edit().putInt(launches, 3).commit()
        start()
        assertEquals(4, d_2.a.getInt(launches, -1))
    }

    @Test
    fun unpaidStoreLeavesAdsOnAndTheBannerRetriesFiveSecondsApartThreeTimes() {
        prefs().edit().putBoolean(adFree, true).commit()
        val adFreeStart = start()
        // A completed query without the product clears a stale flag; the banner was not made for this start.
        assertFalse(d_2.a.getBoolean(adFree, true))
        assertEquals(0, adFreeStart.binding!!.Y.childCount)

        val activity = start()
        assertFalse(d_2.a.getBoolean(adFree, true))
        val banner = activity.binding!!.Y.getChildAt(0) as AdView
        val counts = mutableListOf((banner.adListener as AdFailureListener).count)
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_900))
            assertEquals(counts.last(), (banner.adListener as AdFailureListener).count)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            counts += (banner.adListener as AdFailureListener).count
        }
        assertEquals(listOf(3, 2, 1, 1), counts)
    }

    @Test
    fun foundAdRemovalPurchaseSetsTheFlagAndTheBannerGoes() {
        PlayBillingClient.testPurchases += Purchase("""{"productId":"one_time_purchase_remove_ad","purchaseToken":"t"}""", "")
        val activity = start()
        assertTrue(d_2.a.getBoolean(adFree, false))
        assertEquals(0, activity.binding!!.Y.childCount)
    }
}

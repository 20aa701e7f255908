package com.brivinex.backgroundcamera

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import billingclient.PlayBillingClient
import com.brivinex.backgroundcamera.presentation.activities.MainActivity
import com.brivinex.backgroundcamera.presentation.screens.settingsscreen.SettingsScreenFragment
import com.brivinex.backgroundcamera.TestApp.idle
import com.brivinex.backgroundcamera.TestApp.nav
import com.brivinex.backgroundcamera.TestApp.screen
import com.brivinex.backgroundcamera.AppPrefs
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J11: the settings screen, opened from the app's bottom bar, stores its choices and leads to the lock screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var activity: MainActivity

    /** Starts the app, lets its purchase sync run (the store lists [owned]) and opens settings from the bottom bar. */
    private fun openSettings(owned: Boolean = false): SettingsScreenFragment {
        // Must come before `startMain`, because the purchase sync reads the store while the app
        // starts.
        if (owned) TestApp.ownAdRemoval()
        TestApp.prefs()
        activity = TestApp.startMain()
        // Shows that the sync ran during start-up and stored the ad-free flag to match what the
        // store listed.
        assertEquals(owned, AppPrefs.mPref.getBoolean(TestApp.AD_FREE, false))
        activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.menuSettingView
        idle()
        assertEquals(R.id.menuSettingView, activity.nav().currentDestination?.id)
        return activity.screen() as SettingsScreenFragment
    }

    @After
    fun clearStore() = PlayBillingClient.testPurchases.clear()

    @Test
    fun sectionOpensAndClosesAndTheVersionShows() {
        val binding = openSettings().binding
        assertEquals("Version: 1.0", binding.versionText.text.toString())
        assertEquals(View.GONE, binding.contentAudioSetting.visibility)
        binding.cardAudio.performClick()
        assertEquals(View.VISIBLE, binding.contentAudioSetting.visibility)
        binding.cardAudio.performClick()
        assertEquals(View.GONE, binding.contentAudioSetting.visibility)
    }

    @Test
    fun microphoneAndMaxVideoTimeAreStored() {
        val binding = openSettings().binding
        binding.microphoneSwitch.performClick()
        assertFalse(AppPrefs.mPref.getBoolean("video_microphone_state", true))
        // Each button stores its length in seconds, minutes times 60; for example the 30 button
        // gives 30 × 60 = 1800.
        for ((button, seconds) in listOf(binding.maxTime15Button to 900, binding.maxTime30Button to 1800, binding.maxTime45Button to 2700)) {
            button.performClick()
            assertEquals(seconds, AppPrefs.mPref.getInt("max_video_time", 0))
        }
    }

    @Test
    fun appLockSwitchGoesToTheLockScreenToSetAPin() {
        // Turning the lock on with no PIN yet leads to the lock screen in `SET_PASSWORD` mode.
        openSettings().binding.appLockSwitch.performClick()
        idle()
        val entry = activity.nav().currentBackStackEntry!!
        assertEquals(R.id.menuCameraPreviewView, entry.destination.id)
        assertEquals("SET_PASSWORD", entry.arguments!!.getString("lockModeArgs"))
    }

    @Test
    fun premiumCardHiddenOnlyWhenAdFree() {
        assertEquals(View.VISIBLE, openSettings(owned = false).binding.secondCard.visibility)
        // The second call starts a new activity in the same test and overwrites `activity`; the
        // purchase sync there sees the added purchase.
        assertEquals(View.GONE, openSettings(owned = true).binding.secondCard.visibility)
    }

    @Test
    fun pickedFolderIsKeptAndShown() {
        val binding = openSettings().binding
        binding.locationButton.performClick()
        // The location button launches the system folder picker for a result, which the test
        // answers itself.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        val folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMovies")
        // Returning a tree uri makes the app store it under `folder_uri` and take a persisted
        // permission on it, both checked below.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(folder))
        assertEquals(folder.toString(), AppPrefs.mPref.getString("folder_uri", null))
        assertEquals(folder, activity.contentResolver.persistedUriPermissions.single().uri)
        // Once a folder is set, the button's label changes.
        assertEquals("Change Location", binding.locationButton.text.toString())
    }
}

/*
 * Robolectric tests of the permissions screen MainActivity shows on start: four cards each ask for
 * one group of permissions, and each card's checkbox shows whether that group is granted. The
 * button goes on to home only when all four are ticked and otherwise shows a toast. Camera,
 * microphone and notification requests go through the activity's permission request and are
 * answered here by calling onRequestPermissionsResult by hand; the battery card opens a system
 * settings screen instead, and its box is updated in onResume.
 */
package com.brivinex.backgroundcamera

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.PowerManager
import android.provider.Settings
import com.brivinex.backgroundcamera.TestApp.idle
import com.brivinex.backgroundcamera.TestApp.nav
import com.brivinex.backgroundcamera.TestApp.screen
import com.brivinex.backgroundcamera.TestApp.startMain
import com.brivinex.backgroundcamera.presentation.activities.MainActivity
import com.brivinex.backgroundcamera.presentation.screens.permissionscreen.PermissionsFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** J2: the permissions screen asks per card and goes on to home only when all four are granted. */
@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val camera = arrayOf(Manifest.permission.CAMERA)
    /**
     * The microphone card asks for both permissions at once, so the grant and the expected request
     * carry both.
     */
    private val microphone = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.FOREGROUND_SERVICE_MICROPHONE)
    private val notifications = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

    /**
     * Sets whether the shadow PowerManager reports the app as exempt from battery optimisation,
     * which checkBox2 reflects.
     */
    private fun setBattery(ignored: Boolean) =
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, ignored)

    /**
     * The current destination id, used to tell the permissions screen from home.
     */
    private fun MainActivity.shown() = nav().currentDestination?.id

    @Test
    fun oneMissingShowsTheToastAndStaysUntilItIsGranted() {
        // Everything but the battery exemption is granted, so only checkBox2 should be clear.
        shadowOf(app).grantPermissions(*camera, *microphone, *notifications)
        setBattery(false)
        val activity = startMain()
        val screen = activity.screen() as PermissionsFragment
        // checkBox3, checkBox1 and checkBox4 belong to camera, microphone and notifications,
        // matching card3, card1 and card4 in the next test.
        assertTrue(screen.binding.checkBox3.isChecked && screen.binding.checkBox1.isChecked && screen.binding.checkBox4.isChecked)
        assertFalse(screen.binding.checkBox2.isChecked)

        // Opening the screen shows no toast; the button does.
        assertNull(ShadowToast.getTextOfLatestToast())
        screen.binding.button.performClick()
        // idle runs the queued click work before the toast and destination are read.
        idle()
        assertEquals("Allow all permission to proceed next", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.menuOnboardingView, activity.shown())

        // The battery card opens the system request; back from it, the box catches up and the button goes on.
        screen.binding.card2.performClick()
        val request = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        assertEquals("package:${app.packageName}", request.dataString)
        setBattery(true)
        // Calling onResume by hand is the return from the settings screen; the box is only re-read
        // there.
        screen.onResume()
        assertTrue(screen.binding.checkBox2.isChecked)
        screen.binding.button.performClick()
        idle()
        assertEquals(R.id.menuHomeScreenView, activity.shown())
    }

    @Test
    fun eachCardAsksForItsPermissionAndAGrantTicksItsBox() {
        // Notifications start switched off, so granting POST_NOTIFICATIONS alone would not tick
        // checkBox4.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val activity = startMain()
        val screen = activity.screen() as PermissionsFragment
        val cards = listOf(screen.binding.card3 to camera, screen.binding.card1 to microphone, screen.binding.card4 to notifications)
        for ((card, permissions) in cards) {
            card.performClick()
            // lastRequestedPermission holds the permissions the card asked for and the request
            // code to answer with.
            val request = shadowOf(activity).lastRequestedPermission
            assertArrayEquals(permissions, request.requestedPermissions)
            shadowOf(app).grantPermissions(*permissions)
            // The notifications box needs both the permission and notifications enabled in
            // NotificationManager.
            if (card === screen.binding.card4) {
                shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
            }
            // The system answers the request (the activity then takes the next one).
            ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
            // Answers with a granted result for every requested permission.
            activity.onRequestPermissionsResult(request.requestCode, permissions,
                IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED })
            idle()
        }
        assertTrue(screen.binding.checkBox3.isChecked && screen.binding.checkBox1.isChecked && screen.binding.checkBox4.isChecked)
        // Three of four are ticked; with the battery exemption still missing, the screen does not
        // move on.
        assertEquals(R.id.menuOnboardingView, activity.shown())

        // Switched off in system settings though granted, the card opens the app's settings page.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // onResume re-reads the state, so the card now sees notifications switched off.
        screen.onResume()
        screen.binding.card4.performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
    }
}

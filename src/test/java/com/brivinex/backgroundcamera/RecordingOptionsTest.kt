/*
 * Robolectric tests of the recording options on the home screen: camera, duration, quality and
 * overlay preview, each read from and saved to TestApp.homePrefs(). Each test seeds the
 * preferences, opens home, clicks an option button and works the dialog TestApp.dialog() returns,
 * then confirms with ok(), which presses OK and idles the main looper so the saved value and
 * button label are in place. MobileAds.testFill decides whether a rewarded ad fills; with it on,
 * the unlimited duration and the top quality rows unlock only after the looper runs. The preview
 * test also answers the system overlay-permission screen.
 */
package com.brivinex.backgroundcamera

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.brivinex.backgroundcamera.TestApp.CAMERA
import com.brivinex.backgroundcamera.TestApp.dialog
import com.brivinex.backgroundcamera.TestApp.idle
import com.google.android.gms.ads.MobileAds
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.slider.Slider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** J5: the recording options on the home screen. */
@RunWith(RobolectricTestRunner::class)
class RecordingOptionsTest {

    @After
    fun noFill() {
        // testFill is static, so it is turned off after each test; only the rewarded-ad tests turn
        // it on.
        MobileAds.testFill = false
    }

    private fun ok() {
        TestApp.ok()
        idle()
    }

    @Test
    fun cameraToggleRefusedWithoutThatCamera() {
        val prefs = TestApp.homePrefs()
        // Only the back camera is present.
        prefs.edit().putBoolean("has_front_camera", false).putBoolean("has_back_camera", true).apply()
        val binding = TestApp.openHome().binding
        binding.cameraButton.performClick()
        assertEquals("Your Device doesn't have selected camera", ShadowToast.getTextOfLatestToast())
        // The stored camera stays 1, which reads "Back".
        assertEquals(1, prefs.getInt(CAMERA, 1))
        assertEquals("Back", binding.cameraButton.text.toString())

        // Once the front camera is present the same click switches to it, 0, and the quality
        // button shows the front camera's own stored quality.
        prefs.edit().putBoolean("has_front_camera", true).putString("front_camera_recorder_quality", "480p").apply()
        binding.cameraButton.performClick()
        assertEquals(0, prefs.getInt(CAMERA, 1))
        assertEquals("Front", binding.cameraButton.text.toString())
        assertEquals("480p", binding.qualityButton.text.toString())
    }

    @Test
    fun durationSavedOnOk() {
        val prefs = TestApp.homePrefs()
        val binding = TestApp.openHome().binding
        binding.recordingTimeButton.performClick()
        // Moving the slider updates the dialog's label at once, before OK.
        dialog().findViewById<Slider>(R.id.durationSlider)!!.value = 30f
        assertEquals("Time Limit: 30 min", dialog().findViewById<TextView>(R.id.tvDurationLabel)!!.text.toString())
        ok()
        // The default 10 differs from both 30 and 50, so the check fails if nothing was stored.
        assertEquals(30, prefs.getInt("recordingTime", 10))
        assertEquals("30 min", binding.recordingTimeButton.text.toString())

        // Cancel keeps the stored time.
        binding.recordingTimeButton.performClick()
        dialog().findViewById<Slider>(R.id.durationSlider)!!.value = 50f
        // The negative button dismisses without storing.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(30, prefs.getInt("recordingTime", 10))
    }

    @Test
    fun unlimitedDurationAfterTheRewardedAd() {
        MobileAds.testFill = true
        val prefs = TestApp.homePrefs()
        val home = TestApp.openHome()
        home.binding.recordingTimeButton.performClick()
        val slider = dialog().findViewById<Slider>(R.id.durationSlider)!!
        dialog().findViewById<MaterialSwitch>(R.id.durationSwitch)!!.isChecked = true
        // The slider stays enabled until the reward arrives; idle delivers it and the slider is
        // then disabled.
        assertTrue(slider.isEnabled)
        idle()
        assertFalse(slider.isEnabled)
        ok()
        // Unlimited is stored as -1, which reads "No limit".
        assertEquals(-1, prefs.getInt("recordingTime", 10))
        assertEquals("No limit", home.binding.recordingTimeButton.text.toString())
    }

    @Test
    fun qualityDialogOffersOnlyAvailableQualitiesAndSavesPerCamera() {
        val prefs = TestApp.homePrefs()
        prefs.edit().putStringSet("back_camera_available_qualities", setOf("1080p", "720p", "480p"))
            .putString("back_camera_recorder_quality", "1080p").apply()
        val binding = TestApp.openHome().binding
        binding.qualityButton.performClick()
        val dialog = dialog()
        // 2160p and the low-quality row are hidden because the back camera's stored set lacks
        // them, while 720p is shown.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn2160)!!.visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnLowQuality)!!.visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btn720)!!.visibility)
        // The stored 1080p is pre-selected.
        assertTrue(dialog.findViewById<MaterialRadioButton>(R.id.RadioButton1080)!!.isChecked)
        // 16 GB at 720p (3.75 Mbit/s): 610 minutes.
        assertEquals("10 hr 10 min Left", dialog.findViewById<TextView>(R.id.sub_text720p)!!.text.toString())

        dialog.findViewById<View>(R.id.btn720)!!.performClick()
        // Picking 720p checks its radio button and clears 1080p, so only one choice is checked.
        assertTrue(dialog.findViewById<MaterialRadioButton>(R.id.RadioButton720)!!.isChecked)
        assertFalse(dialog.findViewById<MaterialRadioButton>(R.id.RadioButton1080)!!.isChecked)
        ok()
        assertEquals("720p", prefs.getString("back_camera_recorder_quality", null))
        // Only the current camera's quality is saved; the front camera has none stored, so the
        // default passed comes back.
        assertEquals("Highest Available Quality", prefs.getString("front_camera_recorder_quality", "Highest Available Quality"))
        assertEquals("720p", binding.qualityButton.text.toString())
    }

    @Test
    fun topQualityRowsWaitForTheReward() {
        MobileAds.testFill = true
        val prefs = TestApp.homePrefs()
        prefs.edit().putStringSet("back_camera_available_qualities", setOf("1080p", "720p"))
            .putString("back_camera_recorder_quality", "720p").apply()
        TestApp.openHome().binding.qualityButton.performClick()
        idle()
        val dialog = dialog()
        dialog.findViewById<View>(R.id.btn1080)!!.performClick()
        // The 1080p row does not take the click until the reward comes in with the next idle.
        assertFalse(dialog.findViewById<MaterialRadioButton>(R.id.RadioButton1080)!!.isChecked)
        idle()
        assertTrue(dialog.findViewById<MaterialRadioButton>(R.id.RadioButton1080)!!.isChecked)
        ok()
        assertEquals("1080p", prefs.getString("back_camera_recorder_quality", null))
    }

    @Test
    fun previewToggleAsksForOverlayPermission() {
        val prefs = TestApp.homePrefs()
        val home = TestApp.openHome()
        // Set after the screen opens, so the click finds the permission missing.
        ShadowSettings.setCanDrawOverlays(false)
        home.binding.previewButton.performClick()
        val dialog = dialog()
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.startsWith("This app requires overlay permission"))
        ok()
        val activity = home.requireActivity()
        // The overlay settings screen is started for a result so the screen can act on the answer.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.intent.action)
        // Nothing is stored until the permission is granted.
        assertFalse(prefs.getBoolean("show_preview", false))

        // Granted on the system screen: back on home the preview is on.
        ShadowSettings.setCanDrawOverlays(true)
        // Sends the result back for the same intent; the screen then checks canDrawOverlays again.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        assertTrue(prefs.getBoolean("show_preview", false))
        assertEquals("Visible", home.binding.previewButton.text.toString())

        // Off again needs no permission.
        home.binding.previewButton.performClick()
        assertFalse(prefs.getBoolean("show_preview", true))
        assertEquals("Hidden", home.binding.previewButton.text.toString())
    }
}

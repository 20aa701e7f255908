/*
 * Robolectric tests drive the home screen through shared preferences seeded before the fragment
 * opens, then read its binding, the stored preferences, toasts and started activities or services.
 * Each test writes its inputs with TestApp.homePrefs() first, because the screen reads camera,
 * quality, duration and launch-count values when it opens. The launch counter decides which offer
 * appears: no stored counter means a first run, 7 brings the premium sheet, and 9 or 10 the
 * rate-us card. TilePrompt replaces the status bar's add-tile call so the first-run tile offer
 * always gets a positive answer.
 */
package com.brivinex.backgroundcamera

import android.Manifest
import android.app.StatusBarManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Looper
import android.view.View
import com.brivinex.backgroundcamera.TestApp.AD_FREE
import com.brivinex.backgroundcamera.TestApp.CAMERA
import com.brivinex.backgroundcamera.TestApp.LAUNCH_COUNTER
import com.brivinex.backgroundcamera.TestApp.screen
import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.Executor
import java.util.function.Consumer

/** J3: the home screen's overview, its first run and the launch-count offers. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    /** The system's add-tile prompt, which Robolectric leaves unanswered: the user adds the tile. */
    @Implements(StatusBarManager::class)
    class TilePrompt {
        /**
         * Runs the callback on the given executor with TILE_ADD_REQUEST_RESULT_TILE_ADDED, so the
         * app always gets the same answer and the first-run test can expect the "Tile added"
         * toast.
         */
        @Implementation
        fun requestAddTileService(tile: ComponentName, label: CharSequence, icon: Icon, executor: Executor, callback: Consumer<Int>) =
            executor.execute { callback.accept(StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ADDED) }
    }

    @Test
    fun storageAndLabels() {
        // A recordingTime of -1 is expected to read "No limit" and camera 0 to read "Front"; the
        // front camera's stored 720p is what the quality button should show.
        TestApp.homePrefs().edit().putInt("recordingTime", -1).putInt(CAMERA, 0)
            .putString("front_camera_recorder_quality", "720p").apply()
        // All granted, the app goes on from its start to home.
        TestApp.grantAll()
        val binding = (TestApp.startMain().screen() as HomeScreenFragment).binding
        assertEquals("16GB\nFree", binding.storageText.text.toString())
        assertEquals(75, binding.progressIndicator.progress)
        assertEquals("720p", binding.qualityButton.text.toString())
        assertEquals("No limit", binding.recordingTimeButton.text.toString())
        assertEquals("Front", binding.cameraButton.text.toString())
        assertEquals("Hidden", binding.previewButton.text.toString())
        assertEquals(View.GONE, binding.rateUsCard.visibility)
    }

    @Test
    @Config(shadows = [TilePrompt::class])
    fun firstRunOffersTheTileAndStoresCamerasAndTheirQualities() {
        val prefs = TestApp.homePrefs()
        // Removing the counter makes this start a first run, which is when the tile offer and the
        // camera probing happen.
        prefs.edit().remove(LAUNCH_COUNTER).apply()
        TestApp.addCameras()
        val home = TestApp.openHome()
        // Waits until the back camera's quality is stored, so the values read below are in place
        // before they are checked.
        TestApp.waitFor(0) { prefs.contains("back_camera_recorder_quality") }

        assertTrue(prefs.getBoolean("has_front_camera", false))
        assertTrue(prefs.getBoolean("has_back_camera", false))
        val qualities = setOf("1080p", "720p", "480p")
        assertEquals(qualities, prefs.getStringSet("front_camera_available_qualities", null))
        assertEquals(qualities, prefs.getStringSet("back_camera_available_qualities", null))
        // With no choice stored, the back camera's quality becomes the highest of its three,
        // 1080p.
        assertEquals("1080p", prefs.getString("back_camera_recorder_quality", null))
        assertEquals("1080p", home.binding.qualityButton.text.toString())
        // After the first run the counter reads 5, the same value the ninth launch resets it to.
        assertEquals(5, prefs.getInt(LAUNCH_COUNTER, -1))
        assertEquals("Tile added", ShadowToast.getTextOfLatestToast())
        TestApp.shutdownCameras()
    }

    @Test
    fun seventhLaunchOffersPremiumUnlessAdFree() {
        val prefs = TestApp.homePrefs()
        prefs.edit().putInt(LAUNCH_COUNTER, 7).apply()
        val home = TestApp.openHome()
        assertNotNull(home.requireActivity().supportFragmentManager.findFragmentByTag("PremiumBottomSheet"))
        // The counter moves on by one per launch, 7 to 8.
        assertEquals(8, prefs.getInt(LAUNCH_COUNTER, -1))

        // Resetting to 7 with the ad-free flag set repeats the seventh launch; only the flag
        // differs, so the missing sheet is due to it.
        prefs.edit().putInt(LAUNCH_COUNTER, 7).putBoolean(AD_FREE, true).apply()
        val adFreeHome = TestApp.openHome()
        assertNull(adFreeHome.requireActivity().supportFragmentManager.findFragmentByTag("PremiumBottomSheet"))
    }

    @Test
    fun ninthLaunchShowsRateUsCard() {
        val prefs = TestApp.homePrefs()
        prefs.edit().putInt(LAUNCH_COUNTER, 9).apply()
        val home = TestApp.openHome()
        val binding = home.binding
        assertEquals(View.VISIBLE, binding.rateUsCard.visibility)
        // Showing the card resets the counter from 9 to 5, so the offers come round again on later
        // launches.
        assertEquals(5, prefs.getInt(LAUNCH_COUNTER, -1))

        // Rate now opens the store page and hides the card for good.
        binding.rateUsButton.performClick()
        // nextStartedActivity takes the newest started intent off the shadow's queue.
        val store = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The market URI names the app's own package.
        assertEquals("market://details?id=" + home.requireContext().packageName, store.dataString)
        assertEquals(View.GONE, binding.rateUsCard.visibility)
        // showRateUsCard is stored false, which keeps the card hidden on later launches.
        assertEquals(false, prefs.getBoolean("showRateUsCard", true))
    }

    @Test
    fun rateUsCardDismissTurnsToFeedback() {
        TestApp.homePrefs().edit().putInt(LAUNCH_COUNTER, 10).apply()
        val home = TestApp.openHome()
        val binding = home.binding
        binding.rateUsDismissButton.performClick()
        // Dismissing once keeps the card and relabels its positive button to Feedback.
        assertEquals("Feedback", binding.rateUsPositiveLabel.text.toString())
        binding.rateUsPositiveButton.performClick()
        val chooser = shadowOf(home.requireActivity()).nextStartedActivity
        // Feedback starts a chooser rather than one app, and the card then hides.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(View.GONE, binding.rateUsCard.visibility)
    }

    @Test
    fun storageWarningGotItRecordsAnyway() {
        TestApp.homePrefs()
        // ShadowStatFs counts 4096-byte blocks, so 262144 available blocks is 1 GiB free out of
        // 100 GiB total, low enough that recording asks for confirmation first.
        ShadowStatFs.registerStats(TestApp.context.getExternalFilesDir(null), 100 * 262144, 262144, 262144)
        // Only RECORD_AUDIO is granted, the permission the record button checks before starting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = TestApp.openHome()
        home.binding.recordButton.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each call drains the started-service queue until nextStartedService returns null, so a
        // later call sees only services started since the previous one.
        fun startActions() = generateSequence { app.nextStartedService }.map { it.action }.toList()
        assertFalse("action_start_service" in startActions())
        // Confirming the dialog and idling lets the start go out; exactly one start action must
        // follow.
        TestApp.ok()
        TestApp.idle()
        assertEquals(listOf("action_start_service"), startActions())
    }

    @Test
    fun reboundWhileRecordingShowsStopAndTheTime() {
        // Stores a time 65,000 ms before now under this key; the elapsed text is expected to count
        // from it, so 65 s reads 00:01:05.
        TestApp.homePrefs().edit().putLong("df5df4f5d4fd5dff5fd", System.currentTimeMillis() - 65_000).apply()
        // With recording = true the screen opens bound to a running recording, which
        // recordingService below exposes.
        val home = TestApp.openHome(recording = true)
        val binding = home.binding
        assertEquals("Stop", binding.startStopText.text.toString())
        // Quality changes are blocked while recording.
        assertFalse(binding.qualityButton.isEnabled)
        assertEquals("00:01:05", binding.elapsedText.text.toString())

        home.recordingService!!.finishService()
        // Three seconds of main-looper time let the screen react to the finished service before
        // the labels are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("Start", binding.startStopText.text.toString())
        assertEquals("00:00:00", binding.elapsedText.text.toString())
        assertTrue(binding.qualityButton.isEnabled)
    }
}

/*
 * Shared set-up for the tests. `prefs` and `homePrefs` reset the static preference holder;
 * `grantAll`, `ownAdRemoval` and `addCameras` shape the fake device. `bindRecordingService` and
 * `startMain` start the app, and `nav`, `screen`, `dialog` and `ok` read and drive what it shows.
 * Anything the app reads at start-up has to be set before `startMain`: preferences, grants,
 * purchases and cameras. That is because `startMain` binds a fresh service and launches the
 * activity at once. `idle` runs only what is already due on the main looper, while `waitFor` polls
 * across real threads and moves the clock on.
 */
package com.brivinex.backgroundcamera

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.os.Looper
import android.os.PowerManager
import android.util.Size
import androidx.appcompat.app.AlertDialog
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.brivinex.backgroundcamera.presentation.activities.MainActivity
import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment
import com.brivinex.backgroundcamera.services.VideoRecordingService
import billingclient.PlayBillingClient
import com.android.billingclient.api.Purchase
import com.brivinex.backgroundcamera.AppPrefs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The tests' shared set-up: the app's preferences, MainActivity or the home screen started, the device's cameras, waiting. */
object TestApp {
    /**
     * Preference keys used as they stand; tests read and write the app's values through them.
     */
    const val LAUNCH_COUNTER = "j43lk5j43lk5j34l5k43j5lk34"
    const val AD_FREE = "j43lk5lk5j34l5k43j5hg5lk6j5lk34"
    const val CAMERA = "d5df4df5f4d5fd4ddf5fdf54df"

    /**
     * A getter, so each call reaches the Application of the test running now.
     */
    val context: Context get() = RuntimeEnvironment.getApplication()

    /** The app's preferences, empty, in the holder as MainActivity sets it (the holder is a static that outlives a test). */
    fun prefs(): SharedPreferences {
        AppPrefs.mPref = context.getSharedPreferences("d4f5d7f8d8fd5g75sd4s5f4s5d4s54f5s", Context.MODE_PRIVATE)
        // `commit` clears synchronously, so no earlier test's value is left when the caller reads
        // or writes next.
        AppPrefs.mPref.edit().clear().commit()
        return AppPrefs.mPref
    }

    /** The home screen's device: 64 GB of storage with 16 GB free (4 KB blocks) and the launch counter past the first run. */
    fun homePrefs(): SharedPreferences {
        ShadowStatFs.registerStats(context.getExternalFilesDir(null), 64 * 262144, 16 * 262144, 16 * 262144)
        // Built on `prefs`, so the store is emptied before the launch counter is written.
        return prefs().apply { edit().putInt(LAUNCH_COUNTER, 5).commit() }
    }

    /** The billing stand-in's store lists the ad-removal purchase as owned (its test hook). */
    fun ownAdRemoval() {
        PlayBillingClient.testPurchases += Purchase("""{"productId":"one_time_purchase_remove_ad","purchaseToken":"t","purchaseState":1}""", "")
    }

    fun grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.FOREGROUND_SERVICE_MICROPHONE, Manifest.permission.POST_NOTIFICATIONS)
        // Also exempts the app from battery optimisation, so the start-up checks find every
        // requirement met.
        shadowOf(context.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(context.packageName, true)
    }

    /** The app's recording service, which binding reaches as on a device. */
    fun bindRecordingService(recording: Boolean = false): VideoRecordingService {
        val intent = Intent(context, VideoRecordingService::class.java)
        // `create()` runs only `onCreate`, so the service is not started; `isServiceRunning` is
        // set directly to stand in for recording.
        val service = Robolectric.buildService(VideoRecordingService::class.java, intent).create().get()
        service.isServiceRunning = recording
        // Any `bindService` for this component now receives this instance's binder, so the app and
        // the test share one service object.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName(context, VideoRecordingService::class.java), service.onBind(intent))
        return service
    }

    /** MainActivity launched as the launcher does. */
    fun startMain(): MainActivity {
        // Every launch first binds a new, non-recording service, replacing one bound earlier in
        // the test.
        bindRecordingService()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, MainActivity::class.java)
        // `setup()` takes the activity through create, start, post-create and resume and makes it
        // visible before the looper is idled.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        idle()
        return activity
    }

    private fun MainActivity.host() = supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment

    /**
     * Extension functions, so callers import them to write `activity.nav()` and
     * `activity.screen()`.
     */
    fun MainActivity.nav(): NavController = host().navController

    /** The screen the app shows. */
    fun MainActivity.screen(): Fragment = host().childFragmentManager.primaryNavigationFragment!!

    /** The home screen in an activity. */
    fun openHome(recording: Boolean = false): HomeScreenFragment {
        bindRecordingService(recording)
        // A bare `FragmentActivity`, without MainActivity's navigation host, so the home screen
        // runs on its own.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = HomeScreenFragment()
        // `commitNow` adds the fragment synchronously, and the idle that follows runs the work it
        // posts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        idle()
        return home
    }

    /**
     * Runs only tasks already due; the clock does not move, so delayed work stays queued.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The dialog shown last: an AlertDialog; [ok] presses its positive button. */
    fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Clicks the positive button of the latest dialog; `dialog()` throws `ClassCastException` when
     * that dialog is not an `AlertDialog`.
     */
    fun ok() = dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * Runs the main looper until [condition] holds, for work on other threads (IO coroutines, CameraX), 3000 rounds (some 30 s) at most.
     * Each round moves the clock [stepMillis] on (screens need their frames); camera waits pass 0, so the service's
     * time limit, which runs from its start, does not move while CameraX binds.
     */
    fun waitFor(stepMillis: Long = 20, condition: () -> Boolean) {
        // Counted in rounds: Robolectric's System.nanoTime is the looper's clock, which stands still here.
        repeat(3000) {
            // With `stepMillis` 0, due tasks still run, but nothing delayed becomes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
            if (condition()) return
            // The real sleep gives background threads time to finish, so 3000 rounds wait roughly
            // 30 s of wall time.
            Thread.sleep(10)
        }
        // Reached only when all 3000 rounds pass without the condition holding.
        throw AssertionError("condition not met")
    }

    /** Cameras by facing ("back", "front"; ids 0, 1, ...) and the AVC/AAC encoders CameraX asks for. */
    fun addCameras(names: List<String> = listOf("back", "front")) {
        val manager = context.getSystemService(CameraManager::class.java)
        // The list index becomes the camera id, and any name other than "front" faces back; for
        // example, "front,back" gives a front camera "0" and a back camera "1".
        names.forEachIndexed { id, name ->
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            val shadow = shadowOf(characteristics)
            shadow.set(CameraCharacteristics.LENS_FACING,
                if (name == "front") CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK)
            shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1080))
            // Without it binding fails in getTimebase.
            shadow.set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME)
            // HAL formats PRIVATE, YUV_420_888 and BLOB; without the map CameraX init keeps retrying.
            val map = StreamConfigurationMapBuilder.newBuilder()
            for (format in intArrayOf(0x22, 0x23, 0x21)) {
                // Every format offers the same three output sizes, from 1920 by 1080 down to 640
                // by 480.
                for (size in listOf(Size(1920, 1080), Size(1280, 720), Size(640, 480))) map.addOutputSize(format, size)
            }
            shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build())
            shadowOf(manager).addCamera(id.toString(), characteristics)
        }
        // Robolectric's codec list is empty; CameraX's video capabilities need an encoder.
        addEncoder("c2.android.avc.encoder", MediaFormat.MIMETYPE_VIDEO_AVC, true)
        addEncoder("c2.android.aac.encoder", MediaFormat.MIMETYPE_AUDIO_AAC, false)
    }

    private fun addEncoder(name: String, mime: String, video: Boolean) {
        val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, mime) }).setIsEncoder(true)
        if (video) {
            // The video encoder advertises AVC High profile at level 5.1 and accepts both surface
            // and flexible YUV input.
            caps.setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel51 }))
                .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatSurface, CodecCapabilities.COLOR_FormatYUV420Flexible))
        }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(true).setCapabilities(caps.build()).build())
    }

    /** CameraX keeps its provider in a static: shut it down so the next test starts with its own cameras. */
    fun shutdownCameras() {
        // Waits at most 10 s to get the provider and 10 s more for the shutdown, and throws
        // `TimeoutException` when either takes longer.
        ProcessCameraProvider.getInstance(context).get(10, TimeUnit.SECONDS).shutdownAsync().get(10, TimeUnit.SECONDS)
    }
}

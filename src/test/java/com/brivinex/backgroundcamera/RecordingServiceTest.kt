/*
 * Robolectric tests of VideoRecordingService with the cameras TestApp.addCameras() sets up before
 * each test and shutdownCameras() releases after. start() grants camera and audio, builds the
 * service with a start intent and waits until its private activeRecording field is set, which
 * recording() reads by reflection. The tests then check which camera and resolution CameraX bound,
 * the foreground notification and its stop action, the time limit and the overlay preview. A stop
 * can end only the recording and leave the service running, or, through action_stop_service, end
 * the service and its foreground state too.
 */
package com.brivinex.backgroundcamera

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import android.view.MotionEvent
import android.view.WindowManager
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import android.widget.ImageButton
import com.brivinex.backgroundcamera.TestApp.screen
import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment
import com.brivinex.backgroundcamera.services.VideoRecordingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import recording.ServiceListener
import java.time.Duration

/** J4: the record button starts VideoRecordingService, which records in the foreground until it is stopped. */
@RunWith(RobolectricTestRunner::class)
class RecordingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var prefs: SharedPreferences

    @Before
    fun device() {
        TestApp.addCameras()
        prefs = TestApp.homePrefs()
    }

    @After
    fun release() = TestApp.shutdownCameras()

    /**
     * Defaults to an explicit intent with the start action; a caller can pass another, such as the
     * one the home screen sent.
     */
    private fun start(intent: Intent = Intent(app, VideoRecordingService::class.java).setAction("action_start_service")): VideoRecordingService {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Creates the service and delivers the intent with flags 0 and start id 1.
        val service = Robolectric.buildService(VideoRecordingService::class.java, intent).create().startCommand(0, 1).get()
        // Camera binding finishes asynchronously, so start returns only once activeRecording is
        // set.
        TestApp.waitFor(0) { recording(service) != null }
        return service
    }

    // The service keeps its recording private; CameraX writes no frames here, so no file shows it.
    private fun recording(service: VideoRecordingService): Any? =
        VideoRecordingService::class.java.getDeclaredField("activeRecording").apply { isAccessible = true }.get(service)

    @Test
    fun withoutRecordAudioTheRecordButtonOnlyToasts() {
        TestApp.openHome().binding.recordButton.performClick()
        assertEquals("Grant Audio Permission from settings", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(app).allStartedServices.none { it.action == "action_start_service" })
    }

    @Test
    fun recordsTheStoredCameraAndQualityInTheForegroundUntilTheNotificationStopsIt() {
        // Camera 0 and a front quality of 720p are what the service should bind below.
        prefs.edit().putInt(TestApp.CAMERA, 0).putString("front_camera_recorder_quality", "720p").commit()
        TestApp.grantAll()
        (TestApp.startMain().screen() as HomeScreenFragment).binding.recordButton.performClick()
        // The home screen's last started-service intent is replayed into a service built here, so
        // the intent under test is the one the button sent.
        val service = start(shadowOf(app).allStartedServices.last())

        val shadow = shadowOf(service)
        // 101 is the id the service gave its foreground notification.
        assertEquals(101, shadow.lastForegroundNotificationId)
        assertTrue(service.isServiceRunning)
        val capture = service.videoRecorder!!
        assertTrue(service.cameraProvider!!.isBound(capture))
        assertEquals(CameraCharacteristics.LENS_FACING_FRONT, capture.camera!!.cameraInfo.lensFacing)
        // 720p resolves to 1280x720.
        assertEquals(Size(1280, 720), capture.resolutionInfo!!.resolution)

        // The notification's only action carries the stop intent; its PendingIntent's saved intent
        // is read back and delivered as start id 2.
        val stop = shadowOf(shadow.lastForegroundNotification.actions.single().actionIntent).savedIntent
        assertEquals("action_stop_service", stop.action)
        service.onStartCommand(stop, 0, 2)
        // Stopping completes asynchronously, so the test waits until the service has stopped
        // itself.
        TestApp.waitFor(0) { shadow.isStoppedBySelf }
        assertTrue(shadow.isForegroundStopped)
        assertFalse(service.isServiceRunning)
    }

    @Test
    fun theMaxVideoTimeClosesTheRecordingAndTheStopActionThenEndsTheService() {
        // With max_video_time 5 the recording is still open after 4 s of main-looper time and
        // closed after 5.
        prefs.edit().putInt("max_video_time", 5).commit()
        val service = start()
        // No camera or quality stored: the back camera with the highest quality.
        assertEquals(CameraCharacteristics.LENS_FACING_BACK, service.videoRecorder!!.camera!!.cameraInfo.lensFacing)
        assertEquals(Size(1920, 1080), service.videoRecorder!!.resolutionInfo!!.resolution)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNotNull(recording(service))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, recording(service))
        // Reaching the limit ends only the recording; the service keeps running until it gets the
        // stop action.
        assertTrue(service.isServiceRunning)

        var told = false
        service.listener = object : ServiceListener { override fun onRecordingStopped() { told = true } }
        service.onStartCommand(Intent(app, VideoRecordingService::class.java).setAction("action_stop_service"), 0, 2)
        // The stop action tells the listener before onStartCommand returns.
        assertTrue(told)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).isForegroundStopped)
        assertFalse(service.isServiceRunning)
    }

    @Test
    fun theOverlayPreviewCanBeDraggedAndStopsTheRecording() {
        prefs.edit().putBoolean("show_preview", true).commit()
        val service = start()
        var told = false
        service.listener = object : ServiceListener { override fun onRecordingStopped() { told = true } }
        // With show_preview on, the service adds exactly one window, the preview overlay.
        val overlay = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE)).views.single()

        val now = SystemClock.uptimeMillis()
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        // The finger moves 30 right and 60 down from where it went down, and the window's x and y
        // follow by the same amounts.
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 130f, 160f, 0))
        val params = overlay.layoutParams as WindowManager.LayoutParams
        assertEquals(30, params.x)
        assertEquals(60, params.y)

        // The overlay's stop button ends the recording and tells the listener, but unlike the stop
        // action leaves the service running.
        overlay.findViewById<ImageButton>(R.id.ivStop).performClick()
        assertTrue(told)
        assertEquals(null, recording(service))
        assertTrue(service.isServiceRunning)
    }
}

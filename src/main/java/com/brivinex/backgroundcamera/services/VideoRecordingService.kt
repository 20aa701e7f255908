/*
 * Runs video capture as a foreground service. onStartCommand posts the notification, optionally
 * adds a draggable preview window, binds the stored camera and quality through CameraX and starts
 * a recording, while a coroutine counts seconds toward the saved maximum length. startRecording in
 * the companion toggles between closing the open recording and opening a new file-backed one.
 * activeRecording is the shared state that the Finalize callback, stopRecording and the stop
 * action all read and clear. Ending the service takes two steps in order: the stop action sets
 * stopRequested, and finishService then runs either directly or from the Finalize event of the
 * recording being closed.
 */
package com.brivinex.backgroundcamera.services

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.PixelFormat
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.util.FileNameResolver
import com.brivinex.backgroundcamera.AppPrefs
import com.brivinex.backgroundcamera.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import recording.NotificationHelper
import recording.OverlayTouchListener
import recording.RecordingServiceBinder
import recording.ServiceListener
import java.io.File

class VideoRecordingService : LifecycleService() {
    companion object {
        /**
         * Does nothing until videoRecorder has been set by the camera provider listener in
         * onStartCommand. The lint check is suppressed because audio permission is checked at run
         * time below.
         */
        @SuppressLint("MissingPermission")
        fun startRecording(videoService: VideoRecordingService) {
            val videoRecorder = videoService.videoRecorder ?: return
            val activeRecording = videoService.activeRecording

            // A call while a recording is open closes it instead of starting another, so
            // successive calls flip between recording and not recording.
            if (activeRecording != null) {
                activeRecording.close()
                videoService.activeRecording = null

            } else {

                Log.e("yourTag callback", videoService.listener.toString())
                // Files go to the app's external Movies directory, named by whole seconds since
                // the epoch: a clock of 12345678 ms gives bg_recording_12345.mp4.
                val outputFile = File(videoService.getNotificationHelper().context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "bg_recording_${System.currentTimeMillis() / 1000}.mp4")
                val pendingRecording = videoRecorder.output.prepareRecording(
                    videoService,
                    FileOutputOptions.Builder(outputFile).build()
                )
                // Audio is only recorded when permitted and enabled in the settings
                if (PermissionChecker.checkSelfPermission(
                        videoService.getNotificationHelper().context,
                        Manifest.permission.RECORD_AUDIO
                    ) == PermissionChecker.PERMISSION_GRANTED
                    && AppPrefs.mPref.getBoolean("video_microphone_state", true)
                ) {
                    try {
                        // A SecurityException here is logged and the recording still starts, only
                        // without sound.
                        pendingRecording.withAudioEnabled()
                    } catch (e: SecurityException) {
                        Log.e("VideoRecordingService", "Audio permission denied", e)
                    }
                }
                // Finalize ends the service only after the stop action set stopRequested; closing
                // the recording by toggling or by the timer leaves the service running. A recording
                // that finalizes by itself (an error) is no longer open.
                var newRecording: Recording? = null
                newRecording = pendingRecording
                    .start(ContextCompat.getMainExecutor(videoService)) { recordEvent ->
                        if (recordEvent is VideoRecordEvent.Finalize) {
                            // The identity check stops a late Finalize for an older recording from
                            // clearing a newer one that has since been stored.
                            if (videoService.activeRecording === newRecording) videoService.activeRecording = null
                            if (videoService.stopRequested) videoService.finishService()
                        }
                    }
                videoService.activeRecording = newRecording
            }

        }
    }

    fun getNotificationHelper(): NotificationHelper {
        return notificationHelper
    }

    /**
     * This registry is moved by hand: ON_CREATE in onCreate, ON_START in onBind, and ON_STOP and
     * ON_DESTROY in onDestroy. bindToLifecycle and lifecycleScope use the LifecycleService
     * lifecycle passed as this, not this registry.
     */
    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    /**
     * The getter is renamed on the JVM because the delegated property would otherwise compile to a
     * getNotificationHelper method clashing with the public function above. lazy defers building
     * the helper to its first use in onCreate, when the service already has its context.
     */
    @get:JvmName("notificationHelperLazy") private val notificationHelper by lazy { NotificationHelper(this) }
    var cameraProvider : ProcessCameraProvider? = null

    var videoRecorder: VideoCapture<Recorder>? = null

    private var activeRecording: Recording? = null

    override fun onCreate() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        Log.e("myTag", "Service created")
        getNotificationHelper().createNotificationChannel()
        windowManager =getSystemService(WINDOW_SERVICE) as WindowManager
        // Reading mPref probes whether it has been set. An UninitializedPropertyAccessException
        // means it has not, and the service then opens the preferences itself so the reads in
        // onStartCommand have a source.
        val prefsInitialized = try {
            AppPrefs.mPref
            true
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
        if (!prefsInitialized) {
            AppPrefs.mPref = getSharedPreferences("d4f5d7f8d8fd5g75sd4s5f4s5d4s54f5s", Context.MODE_PRIVATE)
        }
        Log.d("PreferenceUtil", "initialized ")
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder {
        // super.onBind lets LifecycleService advance its own lifecycle before the binder is
        // returned.
        super.onBind(intent)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        return binder
    }
    /**
     * Seconds counted by the timer in onStartCommand; reset to 0 on each start command.
     */
    private var recordingDuration = 0
    var elapsedSeconds = 0
    private var maxVideoTime = 60 // Replaced by the saved max video time on start
    private val binder = RecordingServiceBinder(this)
    @JvmField var isServiceRunning = false
   var listener: ServiceListener? = null
    private var recordingJob: Job? = null
    private var stopRequested = false


    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)
        // stopRequested is set before closing so the Finalize callback from that close calls
        // finishService; with no open recording (the timer, the overlay or an error closed it) no
        // Finalize follows, so the service ends here.
        if (intent?.action == "action_stop_service") {
            stopRequested = true
            if (activeRecording == null) finishService() else stopRecording()
        } else {
            // From API 30 (R) the service declares camera and microphone foreground types when
            // going foreground; earlier versions use the two-argument call. Both use notification
            // id 101.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                startForeground(
                    101,
                    getNotificationHelper().createNotification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                )
            } else {
                startForeground(101, getNotificationHelper().createNotification())
            }
            if (AppPrefs.mPref.getBoolean("show_preview", false)) {
                val inflater = LayoutInflater.from(this)
                overlayView = inflater.inflate(R.layout.recording_preview, null)
                // Creating WindowManager.LayoutParams for the overlay
                val density = resources.displayMetrics.density
                // Sizes are given in dp and scaled to pixels: at density 2.0 the window is 360 by
                // 600 px, and at 2.75 it is 495 by 825 px.
                val width = (180 * density).toInt()
                val height = (300 * density).toInt()
                val params = WindowManager.LayoutParams(
                    width,
                    height,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    else WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, // Make the overlay not focusable
                    PixelFormat.TRANSLUCENT
                )

                windowManager?.addView(overlayView, params)

                overlayView?.findViewById<ImageButton>(R.id.ivStop)?.apply {
                    setOnClickListener {
                        listener?.onRecordingStopped()
                        // stopRequested stays false here, so the recording closes but the service
                        // and its notification stay up.
                        stopRecording()
                    }
                }

                overlayView?.setOnTouchListener(OverlayTouchListener(params, this))
            }

            // The listener runs on the main thread after onStartCommand has returned, so
            // videoRecorder stays null until then.
            ProcessCameraProvider.getInstance(this).also {
                it.addListener({
                    cameraProvider = it.get()
                    // The stored camera (0 front) is bound with its stored quality, then recording starts.
                    val front = AppPrefs.selectedCamera() == 0
                    // first throws NoSuchElementException when the stored quality name equals
                    // FileNameResolver.nameOf of none of these six.
                    val quality = listOf(Quality.UHD, Quality.FHD, Quality.HD, Quality.SD, Quality.HIGHEST, Quality.LOWEST)
                        .first { q -> FileNameResolver.nameOf(q) == (if (front) AppPrefs.frontCameraQuality() else AppPrefs.backCameraQuality()) }
                    videoRecorder = VideoCapture.withOutput(Recorder.Builder().setQualitySelector(QualitySelector.from(quality)).build())
                    cameraProvider!!.bindToLifecycle(this, if (front) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA, videoRecorder)
                    startRecording(this)
                }, ContextCompat.getMainExecutor(this))
            }
            isServiceRunning = true
            // Stores the start time in milliseconds under a preference key.
            AppPrefs.mPref.edit().putLong("df5df4f5d4fd5dff5fd", System.currentTimeMillis()).apply()
            // A missing setting gives 45 * 60 = 2700 seconds.
            maxVideoTime = AppPrefs.mPref.getInt("max_video_time", 45 * 60)
            recordingDuration = 0

            // The count starts here, before the camera listener has bound the camera, and each
            // pass adds one after a one-second delay. With 2700 the loop ends after about 2700 s,
            // and stopRecording closes the recording without ending the service.
            recordingJob = lifecycleScope.launch {
                // Counts recorded seconds up to the maximum video time
                while (recordingDuration < maxVideoTime) {
                    delay(1000L)
                    recordingDuration++
                }
                stopRecording()
            }
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY
    }


    override fun onDestroy() {
        Log.e("myTag", "Service destroyed")
        if(cameraProvider != null) {
            // The camera is unbound first, then any open recording is closed and the overlay
            // removed.
            cameraProvider!!.unbindAll()
        }
        stopRecording()
        removeOverlay()
        // Update lifecycle for stopping the foreground service
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Update lifecycle for destroying the foreground service
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }


    fun finishService() {
        // Ending goes in this order: the running flag and overlay are cleared, the listener is
        // told, the notification is removed with the foreground state, and stopSelf then leads to
        // onDestroy.
        isServiceRunning = false
        removeOverlay()
        listener?.let {
            it.onRecordingStopped()
    }
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        Log.e("myTag", "Service stopped")
    }

     fun stopRecording() {
        // Nothing happens without an open recording. The timer is cancelled only after a stop
        // action; a close from the timer or the overlay leaves stopRequested false.
        activeRecording?.let { recording ->
            recording.close()
            activeRecording = null
            if (stopRequested) {
                recordingJob?.cancel(null)
            }
        }

    }

    private var windowManager: WindowManager? = null
    private var overlayView: View? = null
    fun removeOverlay() {
        if (overlayView != null) {
            // removeViewImmediate throws for a view that is not attached, and overlayView is never
            // cleared, so this check is what makes the repeat call from onDestroy after
            // finishService harmless.
            if (overlayView!!.isAttachedToWindow && windowManager != null) {
                windowManager!!.removeViewImmediate(overlayView)
            }
        }
    }
}

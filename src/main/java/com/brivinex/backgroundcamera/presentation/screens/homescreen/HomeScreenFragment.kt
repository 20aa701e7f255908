/*
 * Builds the home screen of a video recorder: it inflates the layout, wires the record and setting
 * buttons, shows free storage, and runs launch-count logic in shared preferences that gates a
 * first-run tile prompt and camera probe, a premium sheet and a rate-us card. While started, the
 * fragment binds to VideoRecordingService through serviceConnection and, as its ServiceListener,
 * gets stop events in onRecordingStopped, which reset the timer and controls. Setting labels come
 * from AppPrefs through refreshSettingLabels, whose flags pick which labels to redraw. Unless a
 * stored flag is set, a rewarded interstitial and a banner ad are loaded while the view is built.
 */
package com.brivinex.backgroundcamera.presentation.screens.homescreen

import callbacks.FragmentCallbackFactory

import kotlinx.coroutines.Job

import databinding.HomeScreenBinding

import app.ads.AdFailureListener
import app.billing.PremiumBottomSheet
import app.home.BoundServiceConnection
import app.home.DeferredTask
import app.home.DialogActionListener
import app.home.HomeRewardedAdLoadCallback
import app.home.HomeScreenClickListener

import app.ui.ToastHelper

import androidx.camera.video.Quality

import recording.ServiceListener

import app.dialog.AlertDialogBuilder

import results.ResultContract

import android.app.StatusBarManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.fragment.BaseFragment

import com.brivinex.backgroundcamera.AppPrefs
import com.brivinex.backgroundcamera.R
import com.brivinex.backgroundcamera.services.RecordingTileService
import com.brivinex.backgroundcamera.services.VideoRecordingService
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

import app.util.FileNameResolver

import compat.ServiceStarter
import androidx.camera.lifecycle.ProcessCameraProvider
import tile.TileServiceCallback
import crash.CrashReporter as ErrorLogger

import com.google.android.material.transition.MaterialFadeThrough

import java.util.Locale
import kotlin.jvm.internal.Ref

class HomeScreenFragment : BaseFragment(), ServiceListener {

    /**
     * Starts null; the load begun in onCreateView reports through HomeRewardedAdLoadCallback,
     * which is handed this fragment.
     */
    @JvmField
    var rewardedAd: RewardedInterstitialAd? = null
    @JvmField
    val logTag = "myTag"

    @JvmField
    var recordingStartMillis: Long = -1L

    @JvmField
    var recordingService: VideoRecordingService? = null

    /**
     * Job cancelled both when the view is destroyed and when the service reports a stop, so it
     * never outlives either.
     */
    @JvmField
    var recordingSession: Job? = null

    lateinit var binding: HomeScreenBinding

    /**
     * Placeholder until onCreateView replaces it with the computed share of storage in use, or 100
     * when total storage rounds to 0 GB.
     */
    @JvmField
    var storageUsedPercent = 50

    /**
     * Gates unbindService in onDestroyView; unbinding a connection that is not registered throws,
     * so this must be true only while a binding is live.
     */
    @JvmField
    var isServiceBound = false
    /**
     * Free space in whole gigabytes, truncated, so 1.9 GB is stored as 1.
     */
    @JvmField
    var freeSpaceGb = 0L

    val serviceConnection =
        BoundServiceConnection(0, this)

    /**
     * Registered as a field initializer, so it exists before the fragment is created, which the
     * Activity Result API requires.
     */
    val resultLauncher =
        registerForActivityResult(ResultContract(4), FragmentCallbackFactory(8, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialFadeThrough()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeScreenBinding.inflate(inflater, container, false)



        // Each click listener takes this fragment plus a distinct integer.
        binding.rateUsCard.setOnClickListener(HomeScreenClickListener(this, 4))


        binding.recordButton.setOnClickListener(HomeScreenClickListener(this, 5))

        binding.cameraButton.setOnClickListener(HomeScreenClickListener(this, 6))

        binding.recordingTimeButton.setOnClickListener(HomeScreenClickListener(this, 7))

        binding.qualityButton.setOnClickListener(HomeScreenClickListener(this, 8))

        binding.previewButton.setOnClickListener(HomeScreenClickListener(this, 9))

        // The pair is (available bytes, total bytes); both are 0 when storage could not be read.
        val storageInfo = getStorageInfo(requireActivity())
        val freeSpace = storageInfo.first
        val usedSpace = storageInfo.second
        val freeSpaceGB: Long = freeSpace / (1024 * 1024 * 1024)
        freeSpaceGb = freeSpaceGB
        val usedSpaceGB: Long = usedSpace / (1024 * 1024 * 1024)
        // Total space under 1 GB, including the (0, 0) failure result, takes this branch, which
        // also avoids dividing by zero below.
        if (usedSpaceGB == 0L) {
            binding.storageText.text = "0GB" + "\n" + "Free"
            binding.progressIndicator.progress = 100
            storageUsedPercent = 100
        } else {
            // Share in use from whole gigabytes: 64 GB total and 16 GB free give (64 - 16) * 100 /
            // 64 = 75.
            var percentageUsed = (((usedSpaceGB - freeSpaceGB) * 100 / usedSpaceGB).toInt())
            storageUsedPercent = percentageUsed
            binding.storageText.text = freeSpaceGb.toString() + "GB" + "\n" + "Free"
            binding.progressIndicator.progress = percentageUsed
        }

        // Without overlay permission the preview setting is forced off, so refreshSettingLabels
        // later shows it as Hidden.
        if (!Settings.canDrawOverlays(requireContext())) {
            AppPrefs.mPref.edit().putBoolean("show_preview", false).apply()
        }


        // Launch counter kept under an obscured preference key
        val launchCount =
            AppPrefs.mPref.getInt("j43lk5j43lk5j34l5k43j5lk34", -1)


        Log.e("myTag", "launchCount : $launchCount")

        // -1 is the default when the key was never written, so this block runs only until the
        // write of 5 at its end.
        if (launchCount == -1) {
            // requestAddTileService exists from API 33, so 33 and later get the system prompt;
            // below 33 the manual steps dialog is shown instead.
            if (Build.VERSION.SDK_INT >= 33) {
                context?.let { ctx ->
                    val statusBarManager = ctx.getSystemService(StatusBarManager::class.java) as StatusBarManager
                    val componentName = ComponentName(ctx.packageName, RecordingTileService::class.java.name)
                    val tileLabel = ctx.getString(R.string.quick_tile_text)
                    val tileIcon = Icon.createWithResource(ctx, R.drawable.start_recording)

                    statusBarManager.requestAddTileService(
                        componentName,
                        tileLabel,
                        tileIcon,
                        ctx.mainExecutor,
                        TileServiceCallback(ctx)
                    )
                }
            } else if (Build.VERSION.SDK_INT < 33) {
                context?.let { ctx ->
                    AlertDialogBuilder(ctx).apply {
                        setTitle("Add Quick Settings Tile")
                        setMessage("1- Swipe down notification bar twice to open the Quick Settings panel.\n\n2- Tap the edit button.\n\n3- Scroll through all tiles on their device until they locate your tile.\n\n4- Hold down your tile, and drag it to the list of active tiles.\n\n Now, you can start recording directly from the Quick Settings panel.")
                        setPositiveButton("Got it", DialogActionListener(3))
                        setCancelable(false)
                    }.show()
                }
            }

            // Probes cameras once and stores which facings exist, so other code can read
            // has_front_camera and has_back_camera without querying the camera service again.
            val context = requireContext()
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val cameraIds = cameraManager.getCameraIdList()

            var hasFrontCamera = false
            var hasBackCamera = false

            // A lens reporting neither front nor back, such as an external one, sets neither flag.
            for (id in cameraIds) {
                val characteristics = cameraManager.getCameraCharacteristics(id)
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)

                if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    hasFrontCamera = true
                } else if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                    hasBackCamera = true
                }
            }

            Log.d("myTag", "Has Front Camera: $hasFrontCamera")
            Log.d("myTag", "Has Back Camera: $hasBackCamera")

            AppPrefs.mPref.edit().putBoolean("has_front_camera", hasFrontCamera).apply()
            AppPrefs.mPref.edit().putBoolean("has_back_camera", hasBackCamera).apply()

            if (!hasFrontCamera && !hasBackCamera) {
                // Device has no cameras
                Log.d("myTag", "Device has no cameras.")
                ToastHelper.showToast(context = context, message = "Your device has no cameras.")
            } else {


                val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                // The camera provider is fetched asynchronously; DeferredTask gets the future,
                // both facing flags and this fragment, and runs on the main executor.
                cameraProviderFuture.addListener(
                    DeferredTask(
                        cameraProviderFuture,
                        Ref.BooleanRef().apply { element = hasFrontCamera },
                        this,
                        Ref.BooleanRef().apply { element = hasBackCamera }
                    ), FileNameResolver.mainExecutor(context)
                )
            }

            AppPrefs.mPref.edit().putInt("j43lk5j43lk5j34l5k43j5lk34", 5).apply()
        }

        // launchCount was read once above, so writes made earlier in this call do not affect these
        // checks; on a first run it is still -1 here and the rate-us card stays hidden.
        if (launchCount == 7) {
            // The same stored flag also skips ad loading further down.
            if (!AppPrefs.mPref.getBoolean("j43lk5lk5j34l5k43j5hg5lk6j5lk34", false)) {
                val premiumBottomSheet = PremiumBottomSheet()
                premiumBottomSheet.show(
                    requireActivity().supportFragmentManager,
                    "PremiumBottomSheet"
                )
                // Re-reads the stored count rather than using launchCount, then writes it back one
                // higher, so with a stored 7 the sheet is not shown again on the next read.
                val incrementedValue =
                    AppPrefs.mPref.getInt("j43lk5j43lk5j34l5k43j5lk34", -1) + 1

                AppPrefs.mPref.edit().putInt("j43lk5j43lk5j34l5k43j5lk34", incrementedValue)
                    .apply()
            }
        }


        // At 9 or more the card may appear, and the count is reset to 5 whether or not it was
        // shown.
        if (launchCount >= 9) {
            var shouldShowRateUsCard =
                AppPrefs.mPref.getBoolean("showRateUsCard", true)
            var showRateUsCard = shouldShowRateUsCard
            // showRateUsCard defaults to true, so the card shows until that preference is stored
            // as false.
            if (showRateUsCard) {
                binding.rateUsButton.setOnClickListener(HomeScreenClickListener(this, 2))

                binding.rateUsDismissButton.setOnClickListener(HomeScreenClickListener(this, 3))
                binding.rateUsCard.visibility = View.VISIBLE
            }
            AppPrefs.mPref.edit().putInt("j43lk5j43lk5j34l5k43j5lk34", 5).apply()
        } else {
            binding.rateUsCard.visibility = View.GONE
        }

        // All four flags are true so every setting label is filled on first display.
        refreshSettingLabels(true, true, true, true)

        if (!AppPrefs.mPref.getBoolean("j43lk5lk5j34l5k43j5hg5lk6j5lk34", false)) {
            val adRequest = AdRequest.Builder().build()
            RewardedInterstitialAd.load(
                requireContext(),
                getString(R.string.rewarded_interstitial),
                adRequest,
                HomeRewardedAdLoadCallback(this)
            )
            // The banner is built in code and added to adContainer rather than declared in the
            // layout.
            val myAdView = AdView(requireContext())
            myAdView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            myAdView.setAdSize(AdSize.LARGE_BANNER)
            binding.adContainer.addView(myAdView)
            try {
                val adRequest1 = AdRequest.Builder().build()
                myAdView.loadAd(adRequest1)
                // The failure listener is given the banner itself and this fragment.
                myAdView.setAdListener(AdFailureListener(3, this, myAdView, 1))
            } catch (e: Exception) {
                Log.e("myTag", "error : ${e.message}")
            }
        }

        return binding.root
    }

    /**
     * Returns (available bytes, total bytes) for the volume holding the chosen directory: the
     * app's own external files directory on API 29 and later, the shared external storage root
     * below that.
     */
    private fun getStorageInfo(context: Context): Pair<Long, Long> {
        val storageDir = if (Build.VERSION.SDK_INT >= 29) {
            context.getExternalFilesDir(null)
        } else {
            Environment.getExternalStorageDirectory()
        }
        // getExternalFilesDir can return null when shared storage is unavailable; that case, a
        // missing directory or any exception all fall through to (0, 0).
        if (storageDir != null) {
            try {
                if (storageDir.exists()) {
                    // StatFs throws IllegalArgumentException for a path it cannot stat, which is
                    // recorded by the first catch.
                    val stat = StatFs(storageDir.path)
                    val blockSize = stat.blockSizeLong
                    val availableBlocks = stat.availableBlocksLong
                    val totalBlocks = stat.blockCountLong
                    return Pair(availableBlocks * blockSize, totalBlocks * blockSize)
                }
                Log.e("getStorageInfo", "Storage directory does not exist: " + storageDir.path)
            } catch (e: IllegalArgumentException) {
                ErrorLogger.getInstance().recordException(e)
            } catch (e: Exception) {
                ErrorLogger.getInstance().recordException(e)
            }
        }
        return Pair(0L, 0L)
    }

    companion object {
        /**
         * Exposed to Java as a static getQualityNames; each Quality is mapped through
         * FileNameResolver.nameOf and duplicate names collapse into one entry.
         */
        @JvmStatic @JvmName("getQualityNames")
        fun toSet(list: List<Quality>): Set<String> {
            return list.map { FileNameResolver.nameOf(it) }.toSet()
        }
    }

    /**
     * Cancels the session job and detaches this fragment as the service listener before unbinding,
     * so the service holds no reference to a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recordingSession?.cancel(null)
        if (isServiceBound) {
            recordingService?.listener = null
            context?.unbindService(serviceConnection)
            isServiceBound = false
        }
    }

    /**
     * Called by the service through ServiceListener; the timer job is cancelled before the display
     * is reset so no late tick overwrites 00:00:00.
     */
    override fun onRecordingStopped() {
        recordingSession?.cancel(null)
        showElapsedTime(0L)
        setRecordingActive(false)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running, so binding alone does not start a
     * recording.
     */
    override fun onStart() {
        super.onStart()
        Intent(context, VideoRecordingService::class.java).also { intent ->
            context?.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Each flag redraws one button label from preferences; callers pass true only for the settings
     * they changed.
     */
    fun refreshSettingLabels(qualityChanged: Boolean, recordingTimeChanged: Boolean, cameraChanged: Boolean, previewChanged: Boolean) {

        if (qualityChanged) {
            // A selected camera of 0 takes the front camera's quality; any other value takes the
            // back camera's.
            val quality = if (AppPrefs.selectedCamera() == 0) AppPrefs.frontCameraQuality()
            else AppPrefs.backCameraQuality()
            binding.qualityButton.text = quality
        }

        if (recordingTimeChanged) {
            // -1 stands for no limit; otherwise minutes are shown, 10 by default, so 15 reads "15
            // min".
            val recordingTime = if (AppPrefs.mPref.getInt(
                    "recordingTime", 10
                ) == -1
            ) "No limit"
            else "${AppPrefs.mPref.getInt("recordingTime", 10)} min"
            binding.recordingTimeButton.text = recordingTime
        }
        if (cameraChanged) {
            // Default 1 means a never-set value reads "Back"; only 0 gives "Front".
            val camera = if (AppPrefs.mPref.getInt(
                    "d5df4df5f4d5fd4ddf5fdf54df", 1
                ) == 0
            ) "Front"
            else "Back"
            binding.cameraButton.text = camera
        }


        if (previewChanged) {
            val preview = if (AppPrefs.mPref.getBoolean(
                    "show_preview", false
                )
            ) "Visible"
            else "Hidden"

            binding.previewButton.text = preview
        }
    }

    /**
     * Opens a chooser with a mailto intent; with no app able to handle it, a toast is shown
     * instead of crashing.
     */
    fun sendFeedback() {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:feedback@mail.example")

            putExtra(Intent.EXTRA_SUBJECT, "Feedback for Your App")
        }

        try {
            startActivity(Intent.createChooser(emailIntent, "Send feedback"))
        } catch (e: ActivityNotFoundException) {
            context?.let {
                ToastHelper.showToast(context = it, message = "No email clients installed.")
            }
        }
    }

    /**
     * Recording is started only with RECORD_AUDIO granted; otherwise the user is told to grant it
     * in settings and nothing is started.
     */
    fun startRecordingService() {


        if ((FileNameResolver.checkPermission(
                requireContext(),
                android.Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            // The start action tells the service to begin; from Android 8.0 a service started this
            // way must be a foreground service, so the compat starter is used there.
            context?.let { ctx ->
                Intent(ctx, VideoRecordingService::class.java)
                    .apply { action = "action_start_service" }
                    .also { startServiceIntent ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            ServiceStarter.startForeground(ctx, startServiceIntent)
                        else
                            ctx.startService(startServiceIntent)
                    }
            }

        } else {
            context?.let { ctx ->
                ToastHelper.showToast(
                    context = ctx,
                    message = "Grant Audio Permission from settings"
                )
            }
        }
    }


    /**
     * Locks the four setting buttons together so settings cannot change while recording.
     */
    fun setControlsEnabled(enabled: Boolean) {
        binding.recordingTimeButton.isEnabled = enabled
        binding.qualityButton.isEnabled = enabled
        binding.cameraButton.isEnabled = enabled
        binding.previewButton.isEnabled = enabled
    }

    /**
     * Active resumes the animation and locks settings; inactive rewinds the animation to its first
     * frame before cancelling, so it does not stay frozen mid-cycle.
     */
    fun setRecordingActive(isActive: Boolean) {
        if (isActive) {
            binding.recordingAnimation.resumeAnimation()
            binding.startStopText.text = "Stop"
            setControlsEnabled(false)
        } else {
            binding.recordingAnimation.progress = 0f
            binding.recordingAnimation.cancelAnimation()
            binding.startStopText.text = "Start"
            setControlsEnabled(true)
        }
    }

    /**
     * Formats milliseconds as hours, minutes and seconds: 3,725,000 ms gives "01:02:05". Hours do
     * not wrap, so 100 hours or more shows three digits. Locale.US keeps the digits ASCII.
     */
    fun showElapsedTime(elapsed: Long) {
        val h = elapsed / 1000 / 3600
        val min = elapsed / 1000 / 60 % 60
        val sec = elapsed / 1000 % 60
        binding.elapsedText.text = String.format(Locale.US, "%02d:%02d:%02d", h, min, sec)
    }
}

package com.brivinex.backgroundcamera

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.PowerManager
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.brivinex.backgroundcamera.presentation.activities.MainActivity
import com.brivinex.backgroundcamera.services.VideoRecordingService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File

/**
 * The start command (README, "Start the app"): launches MainActivity as the launcher does, prints the
 * destination shown and its visible views, and writes a screenshot.
 * Options: -Dgrant=all|none|camera,microphone,notifications,battery  -Dcameras=back,front  -Dpng=target/start.png
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val cameras = app.getSystemService(CameraManager::class.java)
        System.getProperty("cameras", "back,front").split(',').filter { it.isNotBlank() }.forEachIndexed { id, name ->
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            val shadow = shadowOf(characteristics)
            shadow.set(CameraCharacteristics.LENS_FACING,
                if (name.trim() == "front") CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK)
            shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1080))
            val map = StreamConfigurationMapBuilder.newBuilder()
            for (format in intArrayOf(0x22, 0x23, 0x21)) {
                for (size in listOf(Size(1920, 1080), Size(1280, 720), Size(640, 480))) map.addOutputSize(format, size)
            }
            shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build())
            shadowOf(cameras).addCamera(id.toString(), characteristics)
        }

        // A 64 GB device with 16 GB free (4 KB blocks).
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 64 * 262144, 16 * 262144, 16 * 262144)

        val grant = System.getProperty("grant", "all").split(',').map { it.trim() }
        fun granted(name: String) = "all" in grant || name in grant
        if (granted("camera")) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        if (granted("microphone")) {
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.FOREGROUND_SERVICE_MICROPHONE)
        }
        if (granted("notifications")) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(granted("notifications"))
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, granted("battery"))

        // Binding reaches the app's recording service, as on a device.
        val service = Robolectric.buildService(VideoRecordingService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VideoRecordingService::class.java), service.onBind(Intent()))
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment
        val destination = host.navController.currentDestination
        println("Destination: ${destination?.label} (${destination?.id?.let { activity.resources.getResourceEntryName(it) }})")
        val root = activity.window.decorView
        fun show(view: View, depth: Int) {
            if (!view.isShown) return
            val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
            if (name != null || text.isNotEmpty()) println("  ".repeat(depth) + "${name ?: "-"} ${view.javaClass.simpleName}$text")
            if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), depth + 1)
        }
        show(root, 0)

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("png", "target/start.png")).absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
    }
}

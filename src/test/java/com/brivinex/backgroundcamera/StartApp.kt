/*
 * Rather than checking anything, this single test is a start-up runner. It builds a device from
 * system properties, then starts MainActivity the way the launcher does. It prints the current
 * destination and an indented tree of the shown views that have an id name or text, then draws the
 * window into a PNG file. Native graphics mode makes the drawing produce real pixels, and the
 * qualifiers fix the screen size and density the screenshot uses.
 */
package com.brivinex.backgroundcamera

import android.Manifest
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivinex.backgroundcamera.TestApp.nav
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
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
        // Names are split on commas, trimmed, and blanks dropped, so "back," gives only a back
        // camera and an empty value gives none.
        TestApp.addCameras(System.getProperty("cameras", "back,front").split(',').map { it.trim() }.filter { it.isNotEmpty() })

        // A 64 GB device with 16 GB free (4 KB blocks).
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 64 * 262144, 16 * 262144, 16 * 262144)

        // "all" grants everything; otherwise only the names listed. For example, "camera,battery"
        // grants the camera permission and the battery exemption and nothing else, and "none"
        // matches no name.
        val grant = System.getProperty("grant", "all").split(',').map { it.trim() }
        fun granted(name: String) = "all" in grant || name in grant
        if (granted("camera")) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        if (granted("microphone")) {
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.FOREGROUND_SERVICE_MICROPHONE)
        }
        if (granted("notifications")) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The notification switch follows the same choice as the permission, so notifications are
        // turned off unless granted.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(granted("notifications"))
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, granted("battery"))

        val activity = TestApp.startMain()

        val destination = activity.nav().currentDestination
        println("Destination: ${destination?.label} (${destination?.id?.let { activity.resources.getResourceEntryName(it) }})")
        val root = activity.window.decorView
        fun show(view: View, depth: Int) {
            // `isShown` is false for a hidden view or one under a hidden ancestor, so a whole
            // hidden subtree is skipped.
            if (!view.isShown) return
            // Ids assigned in code have no resource entry, and the lookup throws for them;
            // `runCatching` turns that into a missing name.
            val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
            // A view with neither name nor text prints nothing, but its children are still walked,
            // one indent level deeper.
            if (name != null || text.isNotEmpty()) println("  ".repeat(depth) + "${name ?: "-"} ${view.javaClass.simpleName}$text")
            if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), depth + 1)
        }
        show(root, 0)

        // Uses the decor view's laid-out size, which depends on the activity having been set up
        // and idled in `startMain`.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path is resolved against the working directory, and the absolute path is what
        // gets printed.
        val png = File(System.getProperty("png", "target/start.png")).absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
    }
}

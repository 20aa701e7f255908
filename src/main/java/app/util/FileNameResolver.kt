/*
 * Groups stateless helpers: readable sizes and dates for the video rows, the names of files,
 * folders and CameraX qualities, and shortcuts to the main-thread executor and to permission
 * checks.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.camera.video.Quality
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor

/**
 * File and name helpers of the recordings, the recycle bin and the settings screen.
 */
object FileNameResolver {

    // 1536 bytes gives "1.5 KB"; below 1 KB the byte count is shown as it is.
    fun formatSize(bytes: Long): String {
        // Negative counts also take this branch: -5 gives "-5 B".
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB")
        var value = bytes / 1024.0
        var unit = 0
        // 5,242,880 bytes give 5120 KB and then 5.0 MB; the loop stops at GB, so 2 TB shows as
        // "2048.0 GB".
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        // The default locale may print a comma as the decimal mark, as in "1,5 KB".
        return String.format(Locale.getDefault(), "%.1f %s", value, units[unit])
    }

    /**
     * A new formatter is built on each call; a missing file has lastModified 0, so it shows the
     * epoch date in the local time zone.
     */
    fun formatDate(file: File): String =
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(file.lastModified()))

    // "bg_recording_1700000000.mp4" gives "bg_recording_1700000000".
    fun resolveName(file: File): String = file.nameWithoutExtension

    // A folder picked with the system folder picker (a tree Uri) or a single document.
    fun getFileName(context: Context, uri: Uri): String =
        if (DocumentsContract.isTreeUri(uri)) getDisplayName(context, uri)
        else DocumentFile.fromSingleUri(context, uri)?.name ?: uri.lastPathSegment.orEmpty()

    // Name of the folder behind a tree Uri; the Uri's last segment when the provider gives none.
    @JvmStatic
    fun getDisplayName(context: Context, uri: Uri): String =
        DocumentFile.fromTreeUri(context, uri)?.name ?: uri.lastPathSegment.orEmpty()

    // The app's name of a CameraX quality, as the quality dialog's rows and bit-rate table use it.
    fun nameOf(quality: Quality): String = when (quality) {
        // Each case compares with equals against CameraX's shared Quality constants, and LOWEST or
        // any unlisted quality falls to the else name.
        Quality.SD -> "480p"
        Quality.HD -> "720p"
        Quality.FHD -> "1080p"
        Quality.UHD -> "2160p"
        Quality.HIGHEST -> "Highest Available Quality"
        else -> "Lowest Available Quality"
    }

    /**
     * Tasks given to this executor run on the context's main thread.
     */
    fun mainExecutor(context: Context): Executor = ContextCompat.getMainExecutor(context)

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

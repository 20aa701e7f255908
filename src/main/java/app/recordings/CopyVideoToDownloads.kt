package app.recordings

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import com.brivinex.backgroundcamera.presentation.screens.recordingscreen.RecordingsScreenFragment
import java.io.File
import java.io.IOException

/**
 * Copies the recording to the target: the folder picked in settings when target is its tree Uri,
 * else the public Downloads folder (through MediaStore from Android 10 on). True when the copy was
 * written.
 */
internal fun copyVideoToDownloads(file: File, target: Uri, context: Context, fragment: RecordingsScreenFragment): Boolean {
    val resolver = context.contentResolver
    return try {
        val output = when {
            DocumentsContract.isTreeUri(target) ->
                DocumentFile.fromTreeUri(context, target)?.createFile("video/mp4", file.name)?.uri?.let { resolver.openOutputStream(it) }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)?.let { resolver.openOutputStream(it) }
            }
            else -> File(target.path!!, file.name).outputStream()
        } ?: return false
        output.use { out -> file.inputStream().use { it.copyTo(out) } }
        true
    } catch (e: IOException) {
        Log.e("myTag", "Failed to copy ${file.name}: ${e.message}")
        false
    }
}

/*
 * Applies a rename's outcome to the recordings LiveData: a toast on failure, otherwise a new list
 * with the matching row rebuilt.
 */
package app.video

import android.app.Application
import android.widget.Toast
import app.model.VideoFile
import app.util.FileNameResolver
import java.io.File

/**
 * Runs on the main thread after a rename: the renamed recording replaces its row in place, or a
 * toast says the rename failed.
 */
class RenameResultTask(
    private val file: File,
    private val newName: String,
    private val success: Boolean,
    private val viewModel: RecordingsViewModel
) {
    fun run() {
        if (!success) {
            Toast.makeText(viewModel.getApplication<Application>(), "Failed to rename video", Toast.LENGTH_SHORT).show()
            return
        }
        // The renamed file stays in the same folder as the old one.
        val renamed = File(file.parent, newName)
        // Rows match by absolute path, so only the renamed video changes: the line under its name
        // becomes the new name without its extension, while size and timeStamp stay. A null list
        // stays null.
        viewModel.videos.value = viewModel.videos.value?.map { video ->
            if (video.path == file.absolutePath) {
                VideoFile(renamed.absolutePath, renamed.name, video.size, FileNameResolver.resolveName(renamed), video.timeStamp)
            } else video
        }
    }
}

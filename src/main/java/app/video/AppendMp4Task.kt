/*
 * Makes sure a recording's file name ends in .mp4 by renaming the file in its own folder, then
 * reports the outcome through RenameResultTask on the main thread.
 */
package app.video

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppendMp4Task(
    private val fileName: String,
    private val file: File,
    private val viewModel: RecordingsViewModel
) {
    suspend fun run() {
        // The check ignores case: clip.MP4 stays as is, clip becomes clip.mp4.
        val newName = if (fileName.endsWith(".mp4", ignoreCase = true)) fileName else "$fileName.mp4"
        val newFile = File(file.parent, newName)
        val success = file.renameTo(newFile)


        withContext(Dispatchers.Main) {
            RenameResultTask(file, newName, success, viewModel).run()
        }
    }
}

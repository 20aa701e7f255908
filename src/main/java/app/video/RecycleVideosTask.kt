/*
 * Moves chosen recordings into a RecycleBin folder under the app's Movies directory, then hands
 * the results to RecycleCoroutine on the main thread. selectedIds are read as positions in the
 * current videos list, and only positions whose file moved are collected. The list copy and those
 * positions go along with onDone.
 */
package app.video

import android.content.Context
import android.os.Environment
import app.model.VideoFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecycleVideosTask(
    private val context: Context,
    private val viewModel: RecordingsViewModel,
    private val selectedIds: Set<Int>,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        val listFile = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "RecycleBin")
        if (!listFile.exists()) listFile.mkdirs()

        // Works on a copy; a null list makes every id miss.
        val currentList = viewModel.videos.value?.toMutableList() ?: mutableListOf()
        val recycledItemList = mutableListOf<Int>()

        for(ind in selectedIds) {
            val itemListIndex = ind.toInt()
            // An id outside the list is skipped rather than failing, e.g. id 5 with three videos.
            currentList.getOrNull(itemListIndex)?.let { videoFile: VideoFile ->
                val file = File(videoFile.path)
                val dir = File(listFile, videoFile.name)
                // When the move fails, the file stays where it was and its position is not
                // recorded.
                if (file.renameTo(dir))
                    recycledItemList.add(itemListIndex)
            }
        }


        withContext(Dispatchers.Main) {
            RecycleCoroutine(recycledItemList, viewModel, currentList, onDone).run()
        }
    }
}

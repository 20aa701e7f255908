/*
 * Builds the recordings list for the view model. It lists the app's external Movies directory
 * through VideoFileFilter, turns each file into a VideoFile with path, name, formatted size,
 * resolved name and modification time, sorts newest first and posts the result to
 * viewModel.videos. Posting lets run be called from a background thread.
 */
package app.video

import android.app.Application
import android.os.Environment
import android.util.Log
import app.model.VideoFile
import app.util.FileNameResolver
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadVideosTask(private val viewModel: RecordingsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The task as Java launches it: new LoadVideosTask(viewModel, null). */
    constructor(viewModel: RecordingsViewModel, completion: Continuation<Unit>?) : this(viewModel)

    /**
     * Runs the load synchronously in the caller's coroutine without switching dispatchers.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        val context = viewModel.getApplication<Application>()
        // This is null when external storage is unavailable; that case only logs and leaves videos
        // unchanged.
        val videoDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)

        videoDir?.let {
            val videoFiles = it.listFiles(VideoFileFilter())?.
            map { file ->
                val size = FileNameResolver.formatSize(file.length())
                val name = FileNameResolver.resolveName(file)
                val timeStamp = file.lastModified()
                val path = file.absolutePath
                val fileName = file.name
                VideoFile(path, fileName, size, name, timeStamp)
            }?.sortedByDescending { file -> file.timeStamp } ?: emptyList()
            Log.e("myTag",  "Video files: ${videoFiles.size}")

            viewModel.videos.postValue(videoFiles)
        }?: run {
            Log.e("myTag",  "Videos directory not found.")
        }
    }
}

/*
 * Moves one listed video into the app's external Movies directory by renaming it, keeping its file
 * name. Only a successful rename drops the entry from a copy of the list and posts the copy.
 * MoveSucceeded or MoveFailed follows on the main thread. The class adapts the call to a
 * CoroutineScope lambda for Java callers.
 */
package app.videos

import android.os.Environment
import com.brivinex.backgroundcamera.presentation.screens.videoshistoryscreen.VideosHistoryScreenFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun MoveVideoToMovies(fragment: VideosHistoryScreenFragment, position: Int) {
    fragment.resultLiveData.value?.toMutableList()?.let { files ->
        val videoFile = files[position]
        // renameTo reports failure by returning false, not by throwing, so the list is changed
        // only after a real move.
        if (File(videoFile.path).renameTo(
                File(
                    fragment.requireContext().getExternalFilesDir(
                        Environment.DIRECTORY_MOVIES
                    ), File(videoFile.path).name
                )
            )
        ) {
            files.removeAt(position)
            fragment.resultLiveData.postValue(files)
            withContext(Dispatchers.Main) { MoveSucceeded(fragment) }

        } else withContext(Dispatchers.Main) { MoveFailed(fragment) }


    }
}

/** The move as Java launches it: new MoveVideoToMovies(fragment, position, null). */
class MoveVideoToMovies(private val fragment: VideosHistoryScreenFragment, private val position: Int, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MoveVideoToMovies(fragment, position)
}

/*
 * Deletes the file behind one list entry. Only when the delete succeeds is that entry removed from
 * a copy of the list and the copy posted; DeleteSucceeded or DeleteFailed then runs on the main
 * thread.
 */
package app.videos

import com.brivinex.backgroundcamera.presentation.screens.videoshistoryscreen.VideosHistoryScreenFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeleteVideo(fragment: VideosHistoryScreenFragment, position: Int) {
    fragment.resultLiveData.value?.toMutableList()?.let { files ->
        val videoFile = files[position]
        if (File(videoFile.path).delete()) {
            files.removeAt(position)
            fragment.resultLiveData.postValue(files)
            withContext(Dispatchers.Main) { DeleteSucceeded(fragment) }

        } else withContext(Dispatchers.Main) { DeleteFailed(fragment) }

    }
}

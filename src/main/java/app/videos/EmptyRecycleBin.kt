/*
 * Calls delete on each recycle bin entry and ignores the results, posts an empty list, then runs
 * EmptyRecycleBinAction on the main thread.
 */
package app.videos

import com.brivinex.backgroundcamera.presentation.screens.videoshistoryscreen.VideosHistoryScreenFragment
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EmptyRecycleBin(fragment: VideosHistoryScreenFragment, holder: AlertDialog) {

    fragment.recycleBinDir.listFiles()?.forEach {
        it.delete()
    }
    fragment.resultLiveData.postValue(listOf())
    withContext(Dispatchers.Main) { EmptyRecycleBinAction(fragment, holder) }
}

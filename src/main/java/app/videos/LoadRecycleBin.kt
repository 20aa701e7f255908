/*
 * Lists the recycle bin directory, turns each file into a VideoFile with formatted size and date,
 * and posts that list. It then runs ChangePasswordAction on the main thread. The class wraps the
 * call as a lambda taking a CoroutineScope so Java can build and launch it, and the continuation
 * argument goes unused.
 */
package app.videos

import com.brivinex.backgroundcamera.presentation.screens.videoshistoryscreen.VideosHistoryScreenFragment
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.VideoFile
import app.util.FileNameResolver
import kotlin.coroutines.Continuation

suspend fun LoadRecycleBin(fragment: VideosHistoryScreenFragment, holder: AlertDialog) {
    // listFiles returns null for an unreadable directory, and in that case an empty list is
    // posted.
    fragment.resultLiveData.postValue((fragment.recycleBinDir.listFiles()?.toList() ?: listOf()).map {
        VideoFile(
            it.absolutePath,
            it.name,
            FileNameResolver.formatSize(it.length()),
            FileNameResolver.formatDate(it),
            it.lastModified()
        )
    })
    withContext(Dispatchers.Main) { ChangePasswordAction(holder) }

}

/** The loader as Java launches it: new LoadRecycleBin(fragment, holder, null). */
class LoadRecycleBin(private val fragment: VideosHistoryScreenFragment, private val holder: AlertDialog, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadRecycleBin(fragment, holder)
}

/*
 * Keeps the recordings in a LiveData and exposes the same data as a Flow for coroutine collectors.
 */
package app.video

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.model.VideoFile
import kotlinx.coroutines.flow.Flow

/**
 * The recordings list: the tasks post to videos, the screen collects recordings.
 */
class RecordingsViewModel(application: Application) : AndroidViewModel(application) {
    val videos = MutableLiveData<List<VideoFile>>()
    /**
     * Emits nothing until videos first gets a value and then every new value; a new collector
     * starts with the latest one.
     */
    val recordings: Flow<List<VideoFile>> = videos.asFlow()
}

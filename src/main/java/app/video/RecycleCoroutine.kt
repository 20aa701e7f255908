/*
 * Removes the recycled rows from the current list by index, republishes the list through the view
 * model, then calls onDone.
 */
package app.video

import app.model.VideoFile

/**
 * Runs on the main thread after recordings were moved to the recycle bin: their rows leave the
 * list, then onDone runs.
 */
class RecycleCoroutine(
    private val recycledItemList: List<Int>,
    private val viewModel: RecordingsViewModel,
    private val currentList: MutableList<VideoFile>,
    private val onDone: () -> Unit
) {
    /**
     * Each index must occur once and lie within currentList; [1, 3] removes index 3 first, then
     * index 1.
     */
    fun run() {
        // Highest index first, so the indices still to remove keep pointing at their rows.
        recycledItemList.sortedDescending().forEach { currentList.removeAt(it) }
        // This sets the LiveData value directly, which requires the main thread.
        viewModel.videos.value = currentList
        onDone()
    }
}

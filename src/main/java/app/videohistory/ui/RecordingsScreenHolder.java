/*
 * Wraps the recordings screen fragment in a final field, and the adapter reads the fragment's
 * binding through it.
 */
package app.videohistory.ui;

import com.brivinex.backgroundcamera.presentation.screens.recordingscreen.RecordingsScreenFragment;

/** The recordings adapter's hold on its screen: the row listeners reach the fragment through it. */
public final class RecordingsScreenHolder {
    public final RecordingsScreenFragment fragment;

    public RecordingsScreenHolder(RecordingsScreenFragment fragment) {
        this.fragment = fragment;
    }
}

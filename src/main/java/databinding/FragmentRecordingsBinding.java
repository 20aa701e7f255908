/*
 * Holds the recordings screen's list, history button and three status texts as final fields filled
 * once by the constructor; the disclaimer text and grid container it is given are not stored.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_recordings, built by RecordingsScreenFragment. button is btnHistory.
 */
public final class FragmentRecordingsBinding {
    public final Button button;
    public final RecyclerView recyclerView;
    public final TextView tvEmptyMessage;
    public final TextView tvRecordingCount;
    public final TextView tvRecordingInfo;

    public FragmentRecordingsBinding(ConstraintLayout root, Button btnHistory, TextView disclaimerText, LinearLayout gridContainer,
            RecyclerView recyclerView, TextView tvEmptyMessage, TextView tvRecordingCount, TextView tvRecordingInfo) {
        // btnHistory is reachable only as button, so listeners for the history button attach
        // there.
        this.button = btnHistory;
        this.recyclerView = recyclerView;
        this.tvEmptyMessage = tvEmptyMessage;
        this.tvRecordingCount = tvRecordingCount;
        this.tvRecordingInfo = tvRecordingInfo;
    }
}

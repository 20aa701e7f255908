/*
 * Keeps the recycle-bin screen's back button, empty-bin button, list and empty-state text as final
 * fields assigned once; the constructor does no lookup, and the root it receives is not kept, so
 * callers must hold the root view themselves.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/** The app's view binding of the recycle-bin screen (fragment_videos_history). */
public final class FragmentVideosHistoryBinding {
    public final Button btnBack;
    public final MaterialButton recycleEmptyButton;
    public final RecyclerView recycleList;
    public final TextView recycleEmptyText;

    public FragmentVideosHistoryBinding(ConstraintLayout root, Button btnBack, MaterialButton recycleEmptyButton, RecyclerView recycleList, TextView recycleEmptyText) {
        this.btnBack = btnBack;
        this.recycleEmptyButton = recycleEmptyButton;
        this.recycleList = recycleList;
        this.recycleEmptyText = recycleEmptyText;
    }
}

package com.google.android.gms.internal.ads;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * The app's view binding of the recycle-bin screen (fragment_videos_history), under the name
 * VideosHistoryScreenFragment uses: Y the back button, Z the empty-bin button, b0 the list and c0
 * the text shown when the bin is empty.
 */
public final class Ld {
    public final Button Y;
    public final MaterialButton Z;
    public final RecyclerView b0;
    public final TextView c0;

    public Ld(ConstraintLayout root, Button backButton, MaterialButton emptyButton, RecyclerView list, TextView emptyText) {
        this.Y = backButton;
        this.Z = emptyButton;
        this.b0 = list;
        this.c0 = emptyText;
    }
}

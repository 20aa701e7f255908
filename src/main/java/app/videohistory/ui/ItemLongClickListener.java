/*
 * Long-pressing a recording row switches its adapter into selection mode and toggles that row, so
 * later taps handled by ActionClickListener kind 0 keep toggling rows instead of opening the
 * options sheet.
 */
package app.videohistory.ui;

import android.view.View;

import u5.g_2;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final RecordingsAdapter adapter;
    public final RecordingViewHolder viewHolder;

    public ItemLongClickListener(RecordingViewHolder recordingViewHolder, RecordingsAdapter adapter) {
        this.viewHolder = recordingViewHolder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        RecordingViewHolder recordingViewHolder = this.viewHolder;
        g_2.e("this$0", recordingViewHolder);
        RecordingsAdapter adapter = this.adapter;
        g_2.e("this$1", adapter);
        int bindingAdapterPosition = recordingViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition != -1) {
            if (!adapter.selectionMode) {
                adapter.selectionMode = true;
            }
            RecordingsAdapter.toggleSelection(adapter, bindingAdapterPosition);
        }
        // Returning true consumes the long press even at position -1, so no click follows it.
        return true;
    }
}

package app.videohistory.ui;

import android.view.View;

import u5.g_2;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final LazyViewModel adapter;
    public final RecordingViewHolder viewHolder;

    public ItemLongClickListener(RecordingViewHolder recordingViewHolder, LazyViewModel lazyViewModel) {
        this.viewHolder = recordingViewHolder;
        this.adapter = lazyViewModel;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        RecordingViewHolder recordingViewHolder = this.viewHolder;
        g_2.e("this$0", recordingViewHolder);
        LazyViewModel lazyViewModel = this.adapter;
        g_2.e("this$1", lazyViewModel);
        int bindingAdapterPosition = recordingViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition != -1) {
            if (!lazyViewModel.selectionMode) {
                lazyViewModel.selectionMode = true;
            }
            LazyViewModel.toggleSelection(lazyViewModel, bindingAdapterPosition);
        }
        // Returning true consumes the long press so no click follows, even when the position was
        // -1 and nothing changed.
        return true;
    }
}

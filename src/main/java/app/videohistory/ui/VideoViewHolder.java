/*
 * Holds one video history row's binding together with the adapter that created it, which the row's
 * button listeners use to reach the screen fragment.
 */
package app.videohistory.ui;

import com.google.android.material.card.MaterialCardView;

import app.recording.VideoHistoryItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final VideoHistoryItemBinding binding;
    public final VideosHistoryAdapter adapter;

    public VideoViewHolder(VideosHistoryAdapter adapter, VideoHistoryItemBinding binding) {
        super((MaterialCardView) binding.rootCard);
        this.adapter = adapter;
        this.binding = binding;
    }
}

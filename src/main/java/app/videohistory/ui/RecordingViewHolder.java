/*
 * Holds one recording row's binding and, once at creation, attaches tap and long-press listeners
 * to the root card that look up the row by position when the event happens.
 */
package app.videohistory.ui;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

import recordingbinding.RecordingItemBinding;

public final class RecordingViewHolder extends RecyclerView.ViewHolder {
    public final RecordingItemBinding binding;

    public RecordingViewHolder(RecordingsAdapter adapter, RecordingItemBinding recordingItemBinding) {
        super((MaterialCardView) recordingItemBinding.rootCard);
        View view = (MaterialCardView) recordingItemBinding.rootCard;
        this.binding = recordingItemBinding;
        view.setOnClickListener(new ActionClickListener(this, 0, adapter));
        view.setOnLongClickListener(new ItemLongClickListener(this, adapter));
    }
}

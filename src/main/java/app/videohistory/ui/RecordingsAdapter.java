/*
 * Shows recordings as cards with title, size, date and thumbnail, and keeps a set of selected
 * positions that drives each card's checked state and the screen's info line. Changes go through
 * toggleSelection and clearSelection, and both end in showSelection, which rewrites the info text
 * and its click listener. That listener gets a copy of the selection, so later toggles do not
 * change what it acts on.
 */
package app.videohistory.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import app.model.VideoFile;


import com.bumptech.glide.Glide;
import com.brivinex.backgroundcamera.presentation.screens.recordingscreen.RecordingsScreenFragment;

import databinding.FragmentRecordingsBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import recordingbinding.RecordingItemBinding;

/**
 * The recordings list adapter. A long press starts
 * selection mode; while it lasts a tap toggles a row, and the screen's info line offers to move the
 * selected rows to the Recycle Bin.
 */
public final class RecordingsAdapter extends ListAdapter<VideoFile, RecordingViewHolder> {
    public final RecordingsScreenHolder screen;
    public boolean selectionMode;
    /** Positions of the selected rows. */
    public final Set<Integer> selected = new LinkedHashSet<>();

    public RecordingsAdapter(RecordingsScreenHolder screen) {
        // VideoDiffCallback tells the ListAdapter which rows changed when a new list is submitted.
        super(new VideoDiffCallback(1));
        this.screen = screen;
    }

    @Override
    public void onBindViewHolder(RecordingViewHolder holder, int position) {
        VideoFile videoFile = getCurrentList().get(position);
        RecordingItemBinding binding = holder.binding;
        binding.titleText.setText(videoFile.title);
        binding.sizeText.setText(videoFile.size);
        // With hh and a, the time uses a 12-hour clock with an AM or PM marker.
        binding.dateText.setText(new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(new Date(videoFile.dateModified)));
        // The checked state follows the position, not the video, so the card shows a toggle only
        // after it is rebound.
        binding.rootCard.setChecked(this.selected.contains(position));
        // Glide loads a 200 by 200 pixel center-cropped image from the file path into the
        // thumbnail.
        Glide.with(binding.rootCard).as(Drawable.class).load(videoFile.path).override(200, 200).centerCrop().into(binding.thumbnail);
    }

    @Override
    public RecordingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordingViewHolder(this, RecordingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /** Selects or unselects the row; selection mode ends with the last selected row. */
    public static void toggleSelection(RecordingsAdapter adapter, int position) {
        // Set.remove takes an Object, so the int is boxed and matched by value; false means the
        // row was not selected, so it is added.
        if (!adapter.selected.remove(position)) {
            adapter.selected.add(position);
        }
        adapter.notifyItemChanged(position);
        if (adapter.selected.isEmpty()) {
            // This only ever ends selection mode, so the caller sets selectionMode before the
            // first toggle. With {2} selected, toggling 2 empties the set, ends the mode and
            // clears the info line.
            adapter.selectionMode = false;
        }
        adapter.showSelection();
    }

    /** Ends selection mode, as after the selected rows were moved. */
    public void clearSelection() {
        this.selected.clear();
        this.selectionMode = false;
        // Every row's checked state may change, so all rows are rebound.
        notifyDataSetChanged();
        showSelection();
    }

    private void showSelection() {
        RecordingsScreenFragment fragment = this.screen.fragment;
        FragmentRecordingsBinding binding = fragment.binding;
        // Once the view is gone the selection state has still changed; only the info line is
        // skipped.
        if (binding == null) {
            return;
        }
        TextView info = binding.tvRecordingInfo;
        if (this.selectionMode) {
            // Three selected rows give "3 selected: Move to Recycle Bin".
            info.setText(this.selected.size() + " selected: Move to Recycle Bin");
            info.setOnClickListener(new ActionClickListener(fragment, 2, new LinkedHashSet<>(this.selected)));
        } else {
            info.setText("");
            info.setOnClickListener(null);
        }
    }
}

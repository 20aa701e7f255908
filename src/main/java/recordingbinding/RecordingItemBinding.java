/*
 * Inflates item_recording and keeps its card root and four row views as fields, so a row can be
 * filled without repeating id lookups. The constructor takes views that have already been found.
 */
package recordingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivinex.backgroundcamera.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of item_recording, one row of the recordings list.
 */
public final class RecordingItemBinding {
    public final MaterialCardView rootCard;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView sizeText;
    public final TextView dateText;

    public RecordingItemBinding(MaterialCardView rootCard, ImageView thumbnail, TextView titleText, TextView sizeText, TextView dateText) {
        this.rootCard = rootCard;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.dateText = dateText;
    }

    /**
     * With attachToParent true, LayoutInflater returns the parent rather than the card, so the
     * cast below expects false and a MaterialCardView layout root.
     */
    public static RecordingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_recording, parent, attachToParent);
        // An id missing from the layout leaves that field null instead of throwing.
        return new RecordingItemBinding((MaterialCardView) view, view.findViewById(R.id.recordingThumbnail),
                view.findViewById(R.id.recordingTitle), view.findViewById(R.id.recordingSize), view.findViewById(R.id.recordingDate));
    }
}

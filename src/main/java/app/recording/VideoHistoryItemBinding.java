/*
 * Holds the views of one recycle-bin row under readable names: the card, its delete and restore
 * buttons, the thumbnail and four text views. The constructor takes the text views in layout id
 * order and stores each under the role it plays in the row.
 */
package app.recording;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of item_video_history, one recycle-bin row, built by VideosHistoryAdapter in the
 * order of its ids: timetext2 is the date, timetext3 the size, title the name and title2 the line
 * under it.
 */
public final class VideoHistoryItemBinding {
    public final MaterialCardView rootCard;
    public final Button deleteButton;
    public final Button restoreButton;
    public final ImageView thumbnail;
    public final TextView dateText;
    public final TextView detailText;
    public final TextView titleText;
    public final TextView subtitleText;

    public VideoHistoryItemBinding(MaterialCardView rootCard, Button deleteButton, Button restoreButton, ImageView thumbnail,
            TextView timetext2, TextView timetext3, TextView title, TextView title2) {
        this.rootCard = rootCard;
        this.deleteButton = deleteButton;
        this.restoreButton = restoreButton;
        this.thumbnail = thumbnail;
        // All four are TextViews, so swapping two constructor arguments puts text into the wrong
        // view without any error.
        this.dateText = timetext2;
        this.detailText = timetext3;
        this.titleText = title;
        this.subtitleText = title2;
    }
}

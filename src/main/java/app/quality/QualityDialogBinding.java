/*
 * Holds the quality dialog's views that code reads after inflation: the root, the two time labels
 * and the two rows tied to a rewarded ad. The constructor takes every row, radio button and
 * sub-text of the layout in a fixed order but keeps only those five.
 */
package app.quality;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * View binding of dialog_quality_selection: one row per quality with its radio button and the time
 * left at that quality. The two rows behind a rewarded ad, 2160p and 1080p, are also
 * firstRewardedLayout and secondRewardedLayout; timeLabel1 and timeLabel2 mark them.
 */
public final class QualityDialogBinding {
    public final LinearLayout root;
    public final TextView timeLabel1;
    public final TextView timeLabel2;
    public final LinearLayout firstRewardedLayout;
    public final LinearLayout secondRewardedLayout;

    public QualityDialogBinding(LinearLayout root, LinearLayout btn2160, LinearLayout btn480,
                                LinearLayout btn720, LinearLayout btn1080, LinearLayout btnLowQuality,
                                MaterialRadioButton radioButton2160, MaterialRadioButton radioButton480,
                                MaterialRadioButton radioButton720, MaterialRadioButton radioButton1080,
                                MaterialRadioButton radioButtonLowQuality, TextView subText2160p,
                                TextView subText480p, TextView subText720p, TextView subText1080p,
                                TextView subTextLowquality, TextView timeLabel1, TextView timeLabel2) {
        this.root = root;
        this.timeLabel1 = timeLabel1;
        this.timeLabel2 = timeLabel2;
        // The rewarded fields are the same LinearLayout objects as the 2160p and 1080p rows, so
        // the caller's argument order decides which rows they are.
        this.firstRewardedLayout = btn2160;
        this.secondRewardedLayout = btn1080;
    }
}

package app.quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivinex.backgroundcamera.R;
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
        this.firstRewardedLayout = btn2160;
        this.secondRewardedLayout = btn1080;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static QualityDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_quality_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QualityDialogBinding bind(View root) {
        int[] ids = {R.id.btn2160, R.id.btn480, R.id.btn720, R.id.btn1080, R.id.btnLowQuality,
                R.id.RadioButton2160, R.id.RadioButton480, R.id.RadioButton720, R.id.RadioButton1080,
                R.id.RadioButtonLowQuality, R.id.sub_text2160p, R.id.sub_text480p, R.id.sub_text720p,
                R.id.sub_text1080p, R.id.sub_text_lowquality, R.id.timeLabel1, R.id.timeLabel2};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new QualityDialogBinding((LinearLayout) root, (LinearLayout) views[0], (LinearLayout) views[1],
                (LinearLayout) views[2], (LinearLayout) views[3], (LinearLayout) views[4],
                (MaterialRadioButton) views[5], (MaterialRadioButton) views[6], (MaterialRadioButton) views[7],
                (MaterialRadioButton) views[8], (MaterialRadioButton) views[9], (TextView) views[10],
                (TextView) views[11], (TextView) views[12], (TextView) views[13], (TextView) views[14],
                (TextView) views[15], (TextView) views[16]);
    }
}

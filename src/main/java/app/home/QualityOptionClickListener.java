/*
 * Handles a tap on one quality row: it unchecks every radio button in the map, checks this row's
 * button and stores the row's tag as the chosen quality. A row matching either rewarded layout
 * first goes through a rewarded ad, unless a boolean preference is true. In that case the
 * selection happens in MultiCallback once the reward is earned.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;

import com.brivinex.backgroundcamera.AppPrefs;
import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.tuples.QualityPair;

import kotlin.jvm.internal.Ref;

import app.quality.QualityDialogBinding;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

public final class QualityOptionClickListener implements View.OnClickListener {
    public final LinearLayout layout;
    public final QualityDialogBinding qualitySelectorBinding;
    public final HomeScreenFragment fragment;
    public final HashMap layoutToComponentsMap;
    public final MaterialRadioButton radioButton;
    public final Ref.ObjectRef selectedQuality;

    public QualityOptionClickListener(LinearLayout layout, QualityDialogBinding qualitySelectorBinding, HomeScreenFragment fragment, HashMap layoutToComponentsMap, MaterialRadioButton radioButton, Ref.ObjectRef selectedQuality) {
        this.layout = layout;
        this.qualitySelectorBinding = qualitySelectorBinding;
        this.fragment = fragment;
        this.layoutToComponentsMap = layoutToComponentsMap;
        this.radioButton = radioButton;
        this.selectedQuality = selectedQuality;
    }

    @Override
    public final void onClick(View ignored) {
        if (Objects.equals(layout, (LinearLayout) qualitySelectorBinding.firstRewardedLayout) ||
                Objects.equals(layout, (LinearLayout) qualitySelectorBinding.secondRewardedLayout)) {

            // The preference defaults to false, so unless true was stored, rewarded rows take the
            // ad path.
            boolean adFree = AppPrefs.mPref.getBoolean("j43lk5lk5j34l5k43j5hg5lk6j5lk34", false);


            if (!adFree) {
                RewardedInterstitialAd rewardedAd = fragment.rewardedAd;
                // With no ad loaded, the rewarded row is selected at once.
                if (rewardedAd != null) {
                    // Nothing changes here; if the reward is never earned, the previous selection
                    // stays.
                    rewardedAd.show(fragment.requireActivity(), new MultiCallback(layoutToComponentsMap, radioButton, selectedQuality, layout));
                } else {
                    for (QualityPair component : (Collection<QualityPair>) layoutToComponentsMap.values()) {
                        ((MaterialRadioButton) component.first).setChecked(false);
                    }
                    radioButton.setChecked(true);
                    selectedQuality.element = layout.getTag().toString();
                }
                return;
            }
        }

        // Plain rows, and rewarded rows when the preference is true, are selected directly.
        for (QualityPair component : (Collection<QualityPair>) layoutToComponentsMap.values()) {
            ((MaterialRadioButton) component.first).setChecked(false);
        }
        radioButton.setChecked(true);
        selectedQuality.element = layout.getTag().toString();
    }


}

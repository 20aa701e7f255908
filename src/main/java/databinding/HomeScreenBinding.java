/*
 * Inflates or binds the home screen layout and hands its fourteen required views to a private
 * constructor, which stores them as final fields. bind finds each id in a fixed order, stops at
 * the first missing view and casts each view to its field type, so every field of a returned
 * binding is non-null. The four extra names are copies of references, not separate views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.brivinex.backgroundcamera.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of the home screen (layout home_screen). The Kotlin fragment and the Java click
 * listener name three views differently, so those have two fields each: rateUsButton is
 * rateUsPositiveButton and its label rateUsPositiveLabel, rateUsDismissButton is
 * rateUsNegativeButton, and startStopText is recordingStatusText.
 */
public final class HomeScreenBinding {
    /**
     * Private; read through getRoot, which returns the ScrollView the layout was inflated as.
     */
    private final ScrollView rootView;
    public final FrameLayout adContainer;
    public final MaterialButton cameraButton;
    public final TextView elapsedText;
    public final MaterialButton previewButton;
    public final CircularProgressIndicator progressIndicator;
    public final MaterialButton qualityButton;
    public final MaterialButton rateUsButton;
    public final MaterialCardView rateUsCard;
    public final MaterialButton rateUsDismissButton;
    public final MaterialCardView recordButton;
    public final LottieAnimationView recordingAnimation;
    public final MaterialButton recordingTimeButton;
    public final TextView startStopText;
    public final TextView storageText;
    public final MaterialButton rateUsNegativeButton;
    public final MaterialButton rateUsPositiveButton;
    public final TextView rateUsPositiveLabel;
    public final TextView recordingStatusText;

    /**
     * Private, so bind is the only way in and its null checks always run first.
     */
    private HomeScreenBinding(ScrollView rootView, FrameLayout adContainer, MaterialButton cameraButton,
                              TextView elapsedText, MaterialButton previewButton,
                              CircularProgressIndicator progressIndicator, MaterialButton qualityButton,
                              MaterialButton rateUsButton, MaterialCardView rateUsCard,
                              MaterialButton rateUsDismissButton, MaterialCardView recordButton,
                              LottieAnimationView recordingAnimation, MaterialButton recordingTimeButton,
                              TextView startStopText, TextView storageText) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.cameraButton = cameraButton;
        this.elapsedText = elapsedText;
        this.previewButton = previewButton;
        this.progressIndicator = progressIndicator;
        this.qualityButton = qualityButton;
        this.rateUsButton = rateUsButton;
        this.rateUsCard = rateUsCard;
        this.rateUsDismissButton = rateUsDismissButton;
        this.recordButton = recordButton;
        this.recordingAnimation = recordingAnimation;
        this.recordingTimeButton = recordingTimeButton;
        this.startStopText = startStopText;
        this.storageText = storageText;
        this.rateUsNegativeButton = rateUsDismissButton;
        this.rateUsPositiveButton = rateUsButton;
        // rateUsPositiveLabel is the button itself, typed as TextView: setText on it changes the
        // button's label.
        this.rateUsPositiveLabel = rateUsButton;
        // recordingStatusText and startStopText are one view, so status text set by either caller
        // replaces the other's.
        this.recordingStatusText = startStopText;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static HomeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the layout root rather than
        // parent; the view is then added by hand, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.home_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeScreenBinding bind(View root) {
        // The ids' order fixes each view's index below: views[6] is rateUsButton and views[9] the
        // MaterialCardView recordButton, so adding an id means shifting every later index.
        int[] ids = {R.id.adContainer, R.id.cameraButton, R.id.elapsedText, R.id.previewButton,
                R.id.progressIndicator, R.id.qualityButton, R.id.rateUsButton, R.id.rateUsCard,
                R.id.rateUsDismissButton, R.id.recordButton, R.id.recordingAnimation,
                R.id.recordingTimeButton, R.id.startStopText, R.id.storageText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            // The first missing id ends the loop with a NullPointerException naming that resource,
            // so a layout lacking any of the fourteen views cannot be bound at all.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // root must itself be the ScrollView, and a view whose type differs from its cast throws
        // ClassCastException here.
        return new HomeScreenBinding((ScrollView) root, (FrameLayout) views[0], (MaterialButton) views[1],
                (TextView) views[2], (MaterialButton) views[3], (CircularProgressIndicator) views[4],
                (MaterialButton) views[5], (MaterialButton) views[6], (MaterialCardView) views[7],
                (MaterialButton) views[8], (MaterialCardView) views[9], (LottieAnimationView) views[10],
                (MaterialButton) views[11], (TextView) views[12], (TextView) views[13]);
    }
}

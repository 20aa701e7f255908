/*
 * Handles clicks on the video player's fragment-level controls, with the int variant picking one
 * of three actions. Each action reads the fragment's activity, navigation controller or view
 * binding at click time rather than caching them. A missing activity or binding makes the matching
 * step do nothing.
 */
package app.player;

import android.app.Activity;
import android.view.View;

import binding.FragmentBinding;

import com.brivinex.backgroundcamera.presentation.screens.videoplayerscreen.VideoPlayerFragment;

import androidx.navigation.fragment.NavHostFragment;

// Variant 0 flips the orientation, 1 navigates back, 2 shows or hides the control bars
public final class FragmentControlsClickListener implements View.OnClickListener {
    /**
     * Chosen by the creator and never changed; any value other than 0 or 1 falls through to the
     * show/hide-bars branch.
     */
    public final int variant;
    public final VideoPlayerFragment fragment;

    public FragmentControlsClickListener(VideoPlayerFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                VideoPlayerFragment fragment = this.fragment;
                // Any state other than landscape, including an unknown orientation or a missing
                // activity here, leads to the else branch that requests landscape.
                Activity activity = fragment.getActivity();
                // 0 is landscape, 1 is portrait
                if (activity != null && activity.getRequestedOrientation() == 0) {
                    Activity currentActivity = fragment.getActivity();
                    if (currentActivity != null) {
                        currentActivity.setRequestedOrientation(1);
                    }
                } else {
                    Activity currentActivity = fragment.getActivity();
                    if (currentActivity != null) {
                        currentActivity.setRequestedOrientation(0);
                    }
                }
                return;
            }
            case 1: {
                // Pops the fragment's navigation back stack one level.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            }
            default: {
                VideoPlayerFragment fragment = this.fragment;
                FragmentBinding binding1 = fragment.binding;
                // View.VISIBLE is 0, so both checks ask whether that bar is currently shown.
                View controls = binding1 != null ? binding1.topControls : null;
                if (controls == null || controls.getVisibility() != 0) {
                    FragmentBinding binding2 = fragment.binding;
                    controls = binding2 != null ? binding2.bottomControls : null;
                    // Both bars are shown only when neither is visible. For example, with the top
                    // bar GONE and the bottom bar VISIBLE, this test fails and control falls
                    // through to hide both bars.
                    if (controls == null || controls.getVisibility() != 0) {
                        // Neither bar is visible: show both
                        FragmentBinding binding3 = fragment.binding;
                        controls = binding3 != null ? binding3.topControls : null;
                        if (controls != null) {
                            controls.setVisibility(View.VISIBLE);
                        }
                        FragmentBinding binding4 = fragment.binding;
                        controls = binding4 != null ? binding4.bottomControls : null;
                        if (controls != null) {
                            controls.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    }
                }
                // Reached when at least one bar was visible; both are hidden so the two bars end
                // up in the same state.
                FragmentBinding binding = fragment.binding;
                View topControls2 = binding != null ? binding.topControls : null;
                if (topControls2 != null) {
                    topControls2.setVisibility(View.GONE);
                }
                FragmentBinding binding2 = fragment.binding;
                controls = binding2 != null ? binding2.bottomControls : null;
                if (controls != null) {
                    controls.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}

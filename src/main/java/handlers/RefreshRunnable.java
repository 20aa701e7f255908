/*
 * Casts the stored target to MainActivity when run, and clears the banner container if the
 * activity still has a binding.
 */
package handlers;

import com.brivinex.backgroundcamera.presentation.activities.MainActivity;
import databinding.ActivityMainBinding;

/**
 * What MainActivity posts once the purchase sync has found the ad-removal purchase (kind 7): the
 * banner goes from its container.
 */
public final class RefreshRunnable implements Runnable {
    public final Object target;

    public RefreshRunnable(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        // Any target other than a MainActivity throws ClassCastException here.
        ActivityMainBinding binding = ((MainActivity) target).binding;
        if (binding != null) {
            binding.mainBannerContainer.removeAllViews();
        }
    }
}

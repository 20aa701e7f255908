/*
 * Keeps the main screen's banner container and bottom navigation bar as final fields set once by
 * the constructor; the root layout passed in is not stored, and nothing is looked up here.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of activity_main (MainActivity.binding). */
public final class ActivityMainBinding {
    public final FrameLayout mainBannerContainer;
    public final BottomNavigationView mainBottomNavigation;

    public ActivityMainBinding(ConstraintLayout root, FrameLayout mainBannerContainer, BottomNavigationView mainBottomNavigation) {
        this.mainBannerContainer = mainBannerContainer;
        this.mainBottomNavigation = mainBottomNavigation;
    }
}

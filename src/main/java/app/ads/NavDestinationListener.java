/*
 * Adjusts MainActivity's surrounding views whenever navigation reaches a new destination. It keeps
 * the bottom navigation's selected item in step, shows or hides that bar and the banner container,
 * and sets the requested screen orientation. Each step reads mainActivity.binding again and skips
 * any view it finds null, so a null binding leaves the views as they were. A destination id that
 * matches no branch changes nothing.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.brivinex.backgroundcamera.R;
import com.brivinex.backgroundcamera.presentation.activities.MainActivity;
import databinding.ActivityMainBinding;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;
import u5.g_2;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    public NavDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity mainActivity = this.activity;
        int zero = MainActivity.zeroValue;
        g_2.checkParameterNotNull("this$0", mainActivity);
        g_2.checkParameterNotNull("<anonymous parameter 0>", controller);
        g_2.checkParameterNotNull("destination", destination);
        // The camera, home and settings destinations share identical handling. The preview,
        // semi-camera and onboarding destinations each hide the bottom bar and differ in how they
        // treat the banner and orientation.
        int destinationId = destination.getId();
        if (destinationId == R.id.menuCameraView) {
            ActivityMainBinding selectBinding = mainActivity.binding;
            NavigationBarView navigationBar = selectBinding != null ? selectBinding.mainBottomNavigation : null;
            if (navigationBar != null) {
                // Setting the selected item makes the bar's highlight match the destination,
                // however that destination was reached.
                navigationBar.setSelectedItemId(R.id.menuCameraView);
            }
            ActivityMainBinding navBinding = mainActivity.binding;
            View bottomNav = navBinding != null ? navBinding.mainBottomNavigation : null;
            if (bottomNav != null) {
                bottomNav.setVisibility(View.VISIBLE);
            }
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, which lets the system choose the
            // orientation again after a screen that locked it.
            mainActivity.setRequestedOrientation(-1);
            ActivityMainBinding containerBinding = mainActivity.binding;
            View container = containerBinding != null ? containerBinding.mainBannerContainer : null;
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
        } else if (destinationId == R.id.menuHomeScreenView) {
            ActivityMainBinding selectBinding = mainActivity.binding;
            NavigationBarView navigationBar = selectBinding != null ? selectBinding.mainBottomNavigation : null;
            if (navigationBar != null) {
                navigationBar.setSelectedItemId(R.id.menuHomeScreenView);
            }
            ActivityMainBinding navBinding = mainActivity.binding;
            View bottomNav = navBinding != null ? navBinding.mainBottomNavigation : null;
            if (bottomNav != null) {
                bottomNav.setVisibility(View.VISIBLE);
            }
            mainActivity.setRequestedOrientation(-1);
            ActivityMainBinding containerBinding = mainActivity.binding;
            View container = containerBinding != null ? containerBinding.mainBannerContainer : null;
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
        } else if (destinationId == R.id.menuSettingView) {
            ActivityMainBinding selectBinding = mainActivity.binding;
            NavigationBarView navigationBar = selectBinding != null ? selectBinding.mainBottomNavigation : null;
            if (navigationBar != null) {
                navigationBar.setSelectedItemId(R.id.menuSettingView);
            }
            ActivityMainBinding navBinding = mainActivity.binding;
            View bottomNav = navBinding != null ? navBinding.mainBottomNavigation : null;
            if (bottomNav != null) {
                bottomNav.setVisibility(View.VISIBLE);
            }
            mainActivity.setRequestedOrientation(-1);
            ActivityMainBinding containerBinding = mainActivity.binding;
            View container = containerBinding != null ? containerBinding.mainBannerContainer : null;
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
        } else if (destinationId == R.id.menuCameraPreviewView) {
            ActivityMainBinding navBinding = mainActivity.binding;
            View bottomNav = navBinding != null ? navBinding.mainBottomNavigation : null;
            if (bottomNav != null) {
                bottomNav.setVisibility(View.GONE);
            }
            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. The lock stays until a destination
            // that requests -1 is reached, since the semi-camera branch does not change
            // orientation.
            mainActivity.setRequestedOrientation(1);
            ActivityMainBinding containerBinding = mainActivity.binding;
            View container = containerBinding != null ? containerBinding.mainBannerContainer : null;
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
        } else if (destinationId == R.id.menuSemiCameraView) {
            ActivityMainBinding navBinding = mainActivity.binding;
            View bottomNav = navBinding != null ? navBinding.mainBottomNavigation : null;
            if (bottomNav != null) {
                bottomNav.setVisibility(View.GONE);
            }
            ActivityMainBinding containerBinding = mainActivity.binding;
            FrameLayout frameLayout = containerBinding != null ? containerBinding.mainBannerContainer : null;
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
            }
        } else if (destinationId == R.id.menuOnboardingView) {
            ActivityMainBinding navBinding = mainActivity.binding;
            View bottomNav = navBinding != null ? navBinding.mainBottomNavigation : null;
            if (bottomNav != null) {
                bottomNav.setVisibility(View.GONE);
            }
            mainActivity.setRequestedOrientation(-1);
        }
    }
}

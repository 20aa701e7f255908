/*
 * Routes several screens' callbacks through one class: kind picks the body and target is cast to
 * the type that body needs, so a kind paired with the wrong target throws ClassCastException when
 * the callback fires. Bottom-bar taps go through onNavigationItemSelected, which does not look at
 * kind.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;

import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment;
import com.brivinex.backgroundcamera.presentation.screens.settingsscreen.SettingsScreenFragment;
import com.brivinex.backgroundcamera.AppPrefs;
import com.google.android.material.navigation.NavigationBarView;

import app.util.FileNameResolver;

/**
 * Callbacks of the screens merged into one class; the kind selects the body: 7 the bottom bar's item listener
 * (target: the NavController), 8 the home screen's overlay-permission result, 15 the settings
 * screen's folder picker. The recordings screen registers kind 13 but never launches it.
 */
public final class FragmentCallbackFactory implements ActivityResultCallback<Object>, NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public FragmentCallbackFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // Kinds without a case, 7 and 13 included, fall to default and ignore the result.
        switch (kind) {
            case 8:
                // Back from the overlay-permission screen: the preview goes on once it is granted.
                HomeScreenFragment home = (HomeScreenFragment) target;
                // The result object is not read; the overlay permission is checked directly, and
                // show_preview is written only when it is granted.
                if (Settings.canDrawOverlays(home.requireContext())) {
                    AppPrefs.mPref.edit().putBoolean("show_preview", true).apply();
                }
                // Runs whether or not the permission was granted, so the home screen redraws its
                // labels after every return from that screen.
                home.refreshSettingLabels(false, false, false, true);
                break;

            case 15:
                pickedFolder((SettingsScreenFragment) target, (Uri) result);
                break;

            default:
                break;
        }
    }

    /** Kind 15: keeps the picked folder with read and write grants that survive restarts, and shows its name. */
    private static void pickedFolder(SettingsScreenFragment fragment, Uri uri) {
        // A null Uri, as when the picker closes without a choice, leaves the stored folder and the
        // labels unchanged.
        if (uri == null) {
            return;
        }
        Context context = fragment.requireContext();
        // If this call throws, the method stops before folder_uri or the labels change.
        context.getContentResolver().takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        AppPrefs.mPref.edit().putString("folder_uri", uri.toString()).apply();
        fragment.binding.locationText.setText(FileNameResolver.getDisplayName(context, uri));
        fragment.binding.locationButton.setText("Change Location");
    }

    /** Kind 7: shows the item's destination; the item of the destination already shown stays selected
     * (NavDestinationListener selects the item of each destination reached, which calls this again). */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        NavDestination shown = ((NavController) target).getCurrentDestination();
        // Example: with destination id X shown, tapping item X again returns true from the first
        // test without navigating, so the stack is not rebuilt; another item navigates through
        // NavigationUI, whose result decides whether the bar marks it selected.
        return (shown != null && shown.getId() == item.getItemId()) || NavigationUI.onNavDestinationSelected(item, (NavController) target);
    }
}

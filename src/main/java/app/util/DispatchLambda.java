/*
 * Holds a kind and a target and, on invoke, runs the body the kind selects, casting the target and
 * the argument to what that body expects. Kinds other than 3 and 4 do nothing.
 */
package app.util;

import android.view.View;

import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment;
import com.brivinex.backgroundcamera.presentation.screens.videoshistoryscreen.VideosHistoryScreenFragment;

import java.util.List;

/**
 * Actions of the screens merged into one class; the kind selects the body: 3 the home screen's
 * storage-warning buttons (argument: the button, 0 positive, 1 negative), 4 the recycle bin's
 * list observer (argument: the new list).
 */
public final class DispatchLambda {
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void invoke(Object argument) {
        switch (kind) {
            // The target must be a HomeScreenFragment and the argument an Integer; a null or other
            // argument throws when it is cast or unboxed.
            case 3:
                // The storage warning's Got it records anyway; Cancel only closes the dialog.
                if ((Integer) argument == 0) {
                    ((HomeScreenFragment) target).startRecordingService();
                }
                break;

            case 4: {
                VideosHistoryScreenFragment fragment = (VideosHistoryScreenFragment) target;
                List<?> files = (List<?>) argument;
                // The adapter gets the list before the empty text is toggled, and binding must be
                // non-null, so this runs only while the view exists.
                fragment.adapter.submitList(files);
                fragment.binding.recycleEmptyText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }

            default:
                break;
        }
    }
}

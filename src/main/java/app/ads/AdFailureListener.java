/*
 * Logs a banner load failure and, while retries remain, schedules an AdLoadTask on the main looper
 * five seconds later to load the same AdView again. kind decides how owner is cast: 0 means
 * MainActivity and posts a task of kind 0, and any other value means HomeScreenFragment and posts
 * a task of kind 1. Each listener is paired with one AdView and one retry count.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brivinex.backgroundcamera.presentation.activities.MainActivity;
import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import u5.g_2;

public final class AdFailureListener extends AdListener {

    public final int kind;

    public final int count;
    public final Object owner;
    public final AdView adView;

    public AdFailureListener(int retryCount, Object owner, AdView adView, int kind) {
        super();
        this.kind = kind;
        this.count = retryCount;
        this.owner = owner;
        this.adView = adView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (kind) {
            case 0: {
                g_2.checkParameterNotNull("adError", adError);
                Log.e("myTag", "Ad failed to load: " + adError.getMessage());
                int retriesLeft = count;
                if (retriesLeft > 0) {
                    Log.d("myTag", "Retrying to load ad...");
                    // The task subtracts one from the count, not this listener. A listener built
                    // with count 1 still posts a task, and that task then stops without loading.
                    new Handler(Looper.getMainLooper()).postDelayed(new AdLoadTask((MainActivity) owner, adView, retriesLeft, 0), 5000L);
                }
                break;
            }
            default: {
                g_2.checkParameterNotNull("adError", adError);
                Log.e("myTag", "Ad failed to load: " + adError.getMessage());
                int retriesLeft = count;
                if (retriesLeft > 0) {
                    Log.d("myTag", "Retrying to load ad...");
                    new Handler(Looper.getMainLooper()).postDelayed(new AdLoadTask((HomeScreenFragment) owner, adView, retriesLeft, 1), 5000L);
                }
                break;
            }
        }
    }
}

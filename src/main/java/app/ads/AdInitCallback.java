/*
 * Listener run when mobile ads initialization completes. It reads MainActivity.zeroValue, passes
 * the status to g_2.checkParameterNotNull and does nothing else with it.
 */
package app.ads;

import com.brivinex.backgroundcamera.presentation.activities.MainActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import u5.g_2;

public final class AdInitCallback implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        int zero = MainActivity.zeroValue;
        g_2.checkParameterNotNull("it", initializationStatus);
    }
}

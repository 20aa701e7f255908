/*
 * Lets Java callers start a foreground service in one call; ContextCompat uses
 * startForegroundService from API 26 and startService before it.
 */
package compat;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/** Starts a service in the foreground through ContextCompat. */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void startForeground(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}

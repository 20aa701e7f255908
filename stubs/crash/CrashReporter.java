// Stand-in for Firebase Crashlytics (FirebaseCrashlytics.getInstance().recordException), which is not available
// here: it logs the exception. crashreporting.CrashReporter and logging.ErrorLogger point at this class.
package crash;

import android.util.Log;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        // This only writes to Logcat; Crashlytics stores the exception as a non-fatal event and
        // uploads it later.
        Log.e("CrashReporter", "Recorded exception", throwable);
    }

    /** The same call under the name MainActivity uses. */
    public void record(Throwable throwable) {
        recordException(throwable);
    }
}

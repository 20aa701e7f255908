package e2;

import android.content.Context;

import java.util.concurrent.Executor;

import androidx.core.content.ContextCompat;

/** ContextCompat under its minified name: j(context) is the main-thread executor. */
public final class a_2 {
    private a_2() {
    }

    public static Executor j(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}

package L1;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import java.util.concurrent.Executor;
import kotlin.ranges.RangesKt;

/** Static methods R8 merged under one name: kotlin.ranges.RangesKt (a) and CameraX's executors (f). */
public final class f_2 {
    private f_2() {}

    public static int a(int value, int maximum) { return RangesKt.coerceAtMost(value, maximum); }

    @SuppressWarnings("unchecked")
    public static <T extends Executor> T f() { return (T) CameraXExecutors.directExecutor(); }
}

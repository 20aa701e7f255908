// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (Logger, Threads and
// audio resolvers, R8-merged).
package G;

import android.util.Range;

public class g_2 {
    public static void e(String tag, String message) {
    }

    public static boolean o() {
        return true;
    }

    public static int p(R.a_2 audioSpec) {
        return 0;
    }

    public static int q(R.a_2 audioSpec) {
        return 0;
    }

    public static int s(Range range, int channelCount, int audioFormat, Integer upper) {
        return 0;
    }

    public static void x(String tag, String message, Throwable t) {
    }
}

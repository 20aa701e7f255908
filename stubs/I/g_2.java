// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (Futures: a future of a
// value, all of a list of futures).
package I;

import java.util.List;

public class g_2 {
    public static <T> T e(Object value) {
        return null;
    }

    public static j g(List<?> futures) {
        return null;
    }
}

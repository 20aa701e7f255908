// Stand-in: androidx.core.util.Preconditions under its R8 name, as code no job reaches calls it.
package H;

import androidx.core.util.Preconditions;

public class g_2 {
    public static void g(boolean argument) {
        Preconditions.checkArgument(argument);
    }

    public static void k(String message, Object reference) {
        Preconditions.checkNotNull(reference, message);
    }

    public static void l(String message, boolean state) {
        Preconditions.checkState(state, message);
    }
}

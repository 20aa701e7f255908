// Stand-in: declaration of a Google datatransport internal (R8 name) called only by code no job reaches
// (DefaultScheduler: backend registry c, executor e, logger f).
package d3;

import java.util.logging.Logger;

public class a_2 {
    public static Logger f;

    public Registry c;
    public g3.c_2 e;

    public interface Registry {
        Z2.g_2 a(String backendName);
    }
}

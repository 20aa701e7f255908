// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (camera-video
// Recorder).
package R;

import java.util.Set;

public class C_2 {
    public static Set b0;

    public Recording n;
    public int O;
    public Object y;

    public void h(int state) {
    }

    public static class Recording {
        public boolean i0;
    }
}

// Stand-in: declaration of CameraX's camera-video Recorder (R8 name): its static b0 is read into an unused local
// by DeferredTask kind 0; the rest is called only by DispatchHandler code that no job reaches.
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

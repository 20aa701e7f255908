// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (camera-video
// AudioSpec).
package R;

import android.util.Range;

public class a_2 {
    public static Range g;

    public Range d;
    public int e;
}

// Stand-in: declaration of a CameraX camera2 internal (R8 name) called only by code no job reaches (the
// synchronized capture session opener).
package u;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public class a0_2 {
    public static <T> T s(a0_2 session, CameraDevice device, w.s_2 sessionConfig, List surfaces) {
        return null;
    }
}

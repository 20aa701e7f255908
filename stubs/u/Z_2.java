// Stand-in: declaration of a CameraX camera2 internal (R8 name) called only by code no job reaches
// (CaptureSession).
package u;

import java.util.List;

public class Z_2 {
    public final Object a_3 = new Object();
    public Object i;
    public List k;

    public void m() {
    }
}

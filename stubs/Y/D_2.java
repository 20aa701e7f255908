// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (camera-video
// InputBufferImpl).
package Y;

import java.util.concurrent.atomic.AtomicBoolean;

public class D_2 {
    public Object d;
    public AtomicBoolean f;
    public long g;
    public boolean h;

    public void b() {
    }
}

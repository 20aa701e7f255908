// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (camera-video
// EncoderImpl).
package Y;

import java.util.concurrent.Executor;

public class C_2 {
    public Executor h;
    public Object p;

    public void b(int error, String message, Throwable t) {
    }
}

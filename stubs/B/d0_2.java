// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (SurfaceRequest).
package B;

import java.util.concurrent.Executor;

public class d0_2 {
    public D.w_2 e;

    public void c(Executor executor, N.e_2 listener) {
    }
}

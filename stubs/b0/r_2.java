// Stand-in: declaration of a CameraX camera-view internal (R8 name) called only by code no job reaches
// (TextureViewImplementation).
package b0;

import java.util.concurrent.atomic.AtomicReference;

public class r_2 extends j {
    public Object g;
    public Object h;
    public boolean i;
    public AtomicReference k;
    public N.e_2 l;

    public r_2(PreviewView previewView, d_2 transformation) {
    }
}

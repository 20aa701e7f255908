// Stand-in: declaration of a CameraX camera-view internal (R8 name) called only by code no job reaches
// (SurfaceViewImplementation).
package b0;

public class p_2 extends j {
    public p_2(PreviewView previewView, d_2 transformation) {
    }
}

// Stand-in: declaration of a CameraX camera-view internal (R8 name) called only by code no job reaches
// (PreviewViewImplementation).
package b0;

public class j {
    public void e(B.d0_2 request, N.e_2 listener) {
    }
}

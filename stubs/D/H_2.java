// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches
// (DeferrableSurface.SurfaceClosedException).
package D;

public class H_2 extends Exception {
}

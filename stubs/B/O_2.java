// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches
// (Preview.SurfaceProvider, implemented by DispatchHandler).
package B;

public interface O_2 {
    void b(d0_2 request);
}

// Stand-in: declaration of CameraX's CameraInfoInternal (R8 name), the camera info that DispatchHandler (code no
// job reaches) stores in its preview view.
package D;

public interface j0_2 {
}

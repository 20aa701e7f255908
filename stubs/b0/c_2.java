// Stand-in: declaration of a CameraX camera-view internal (R8 name) called only by code no job reaches
// (PreviewStreamStateObserver).
package b0;

public class c_2 {
    public c_2(Object cameraInfo, Object streamState, Object implementation) {
    }
}

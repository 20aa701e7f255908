// Stand-in: declaration of a CameraX camera2 internal capture-callback wrapper, read only by AdLoadTask kind 3,
// which no job reaches.
package capture;

public class CaptureCallbackHolder {
    public Object callback;
}

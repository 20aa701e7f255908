// Stand-in: declaration of a CameraX camera2 internal device-callback wrapper, read only by AdLoadTask's default
// kind, which no job reaches.
package device;

import android.hardware.camera2.CameraDevice;

public class DeviceCallbackHolder {
    public CameraDevice.StateCallback callback;
}

// Stand-in: CameraX's internal camera info (CameraInfoInternal) under its R8 name, as DeferredTask kind 0 and
// DispatchHandler hold it; it forwards to the camera info it wraps.
package D;

import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.ForwardingCameraInfo;

public class j0_2 extends ForwardingCameraInfo {
    public j0_2(CameraInfoInternal cameraInfo) {
        super(cameraInfo);
    }
}

// Stand-in: CameraX's LensFacingCameraFilter under its R8 name (0 front, 1 back), as DeferredTask kind 0 builds
// it.
package D;

import androidx.camera.core.impl.LensFacingCameraFilter;

public class U_2 extends LensFacingCameraFilter {
    public U_2(int lensFacing) {
        super(lensFacing);
    }
}

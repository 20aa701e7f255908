package B;

import androidx.camera.core.DynamicRange;

/** CameraX's DynamicRange under its R8 name; d is SDR. */
public final class v_2 {
    public static final DynamicRange d = DynamicRange.SDR;
}

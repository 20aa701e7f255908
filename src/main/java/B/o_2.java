package B;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraSelector;

import java.util.LinkedHashSet;

/** CameraX's CameraSelector.Builder under its R8 name; a is its set of camera filters. */
public final class o_2 {
    public LinkedHashSet a = new LinkedHashSet();

    public final CameraSelector build() {
        CameraSelector.Builder builder = new CameraSelector.Builder();
        for (Object filter : a) builder.addCameraFilter((CameraFilter) filter);
        return builder.build();
    }
}

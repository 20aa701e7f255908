package R;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.DynamicRange;
import androidx.camera.video.Quality;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapabilities;

import java.util.List;

/** The recorder's video capabilities of one camera under their R8 name; b() lists the supported qualities. */
public final class E_2 {
    public final VideoCapabilities capabilities;

    public E_2(CameraInfo cameraInfo) {
        this.capabilities = Recorder.getVideoCapabilities(cameraInfo);
    }

    public final List<Quality> b(DynamicRange dynamicRange) {
        return capabilities.getSupportedQualities(dynamicRange);
    }
}

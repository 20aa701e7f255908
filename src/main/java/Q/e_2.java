package Q;

import androidx.camera.core.Camera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

/** CameraX's ProcessCameraProvider under its R8 name; a() binds the camera that the builder selects. */
public final class e_2 {
    public final ProcessCameraProvider provider;

    public e_2(ProcessCameraProvider provider) {
        this.provider = provider;
    }

    public final Camera a(LifecycleOwner owner, B.o_2 selectorBuilder) {
        return provider.bindToLifecycle(owner, selectorBuilder.build());
    }
}

// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (CameraInternal: its
// info and its state observable).
package D;

import java.util.concurrent.Executor;

public interface w_2 {
    j0_2 j();

    StateObservable k();

    interface StateObservable {
        void a(Executor executor, Object observer);
    }
}

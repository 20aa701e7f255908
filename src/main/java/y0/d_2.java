package y0;

import androidx.core.os.CancellationSignal;

/** CancellationSignal.OnCancelListener under its R8 name; d() is onCancel. */
public interface d_2 extends CancellationSignal.OnCancelListener {
    void d();

    @Override
    default void onCancel() {
        d();
    }
}

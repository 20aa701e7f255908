package h0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** CallbackToFutureAdapter.Completer under its R8 name; b() sets the value, d() the failure. */
public final class h_2 {
    public final CallbackToFutureAdapter.Completer completer;

    public h_2(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    public final boolean b(Object value) {
        return completer.set(value);
    }

    public final boolean d(Throwable throwable) {
        return completer.setException(throwable);
    }
}

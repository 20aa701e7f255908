package h0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** CallbackToFutureAdapter.Resolver under its R8 name; j() is attachCompleter. */
public interface i extends CallbackToFutureAdapter.Resolver {
    Object j(h_2 completer) throws Exception;

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        return j(new h_2(completer));
    }
}

package D5;

import kotlinx.coroutines.CompletableDeferred;

/** kotlinx.coroutines.CompletableDeferred's implementation under its R8 name: N is complete. */
public interface n_2 extends CompletableDeferred<Object> {
    default boolean N(Object value) { return complete(value); }
}

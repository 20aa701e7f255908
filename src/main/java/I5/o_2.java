package I5;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines.internal.MainDispatcherLoader under its R8 name: a is the main dispatcher. */
public final class o_2 {
    private o_2() {}

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}

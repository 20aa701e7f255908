package D5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under its R8 name and the names the decompiled files use. */
public final class H_2 {
    private H_2() {}

    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    public static final CoroutineDispatcher b = Dispatchers.getIO();

    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    public static final CoroutineDispatcher IO = Dispatchers.getIO();
}

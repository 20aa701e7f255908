package j5;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its R8 name and member names. */
public final class g_2 {
    private g_2() {}

    public static Object v(List list) { return CollectionsKt.firstOrNull(list); }

    public static Object z(Iterable iterable) { return CollectionsKt.first(iterable); }
}

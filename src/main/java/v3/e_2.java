package v3;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its R8 name and member names. */
public final class e_2 {
    private e_2() {}

    public static List i(Object element) { return CollectionsKt.listOf(element); }
}

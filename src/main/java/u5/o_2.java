package u5;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under its R8 name. */
public final class o_2 {
    private o_2() {}

    public static KClass a(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }
}

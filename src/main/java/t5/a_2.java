package t5;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under its R8 name: b is invoke. */
public interface a_2 extends Function0<Object> {
    default Object b() { return invoke(); }
}

package i5;

import kotlin.Unit;

/** kotlin.Unit under its R8 name: a is the instance. */
public final class k_2 {
    private k_2() {}

    public static final Unit a = Unit.INSTANCE;
}

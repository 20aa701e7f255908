/*
 * Static forwarders to Intrinsics that take their arguments in the opposite order, name or
 * expression first and value second, and swap them back. Several methods share each target, so any
 * of the names performs the same check.
 */
package u5;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under its R8 name and the other names the callers use; they pass
 * the name first and the value second.
 */
public final class g_2 {
    private g_2() {}

    /**
     * Null-safe equality: two nulls are equal, a single null is not.
     */
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    /**
     * Throws NullPointerException with no message when value is null.
     */
    public static void b(Object value) { Intrinsics.checkNotNull(value); }

    public static void d(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void e(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }

    /**
     * Always throws, so neither this nor either throw method returns normally.
     */
    public static void i(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }

    public static void checkNotNullParameter(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkParameterNotNull(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullExpressionValue(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkValueNotNull(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkExpressionNotNull(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void throwUninitializedPropertyAccessException(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }

    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
}

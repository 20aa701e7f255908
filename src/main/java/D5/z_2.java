package D5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines BuildersKt and CoroutineScopeKt under their R8 name and the names the decompiled
 * files use. launch is the compiler's launch$default: start is CoroutineStart's ordinal (0 =
 * DEFAULT), a null context is the empty one, and the mask of omitted arguments is not needed.
 */
public final class z_2 {
    private z_2() {}

    public static Job l(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) { return launch(scope, context, start, block, mask); }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) { return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.values()[start], block); }

    public static CoroutineScope a(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }

    public static CoroutineScope createScope(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }
}

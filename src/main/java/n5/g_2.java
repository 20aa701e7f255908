package n5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: c is create, m is invokeSuspend
 * (f, invoke, comes with t5.p_2).
 */
public abstract class g_2 extends SuspendLambda {
    public g_2(int arity, Continuation completion) { super(arity, completion); }

    public abstract Continuation c(Object value, Continuation completion);

    public abstract Object m(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) { return c(value, completion); }

    @Override
    public Object invokeSuspend(Object result) { return m(result); }
}

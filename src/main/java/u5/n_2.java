package u5;

/** kotlin.jvm.internal.Ref.ObjectRef under its R8 name: X is element. */
public final class n_2 {
    public Object X;
}

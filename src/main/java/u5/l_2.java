package u5;

/** kotlin.jvm.internal.Ref.BooleanRef under its R8 name: X is element. */
public final class l_2 {
    public boolean X;
}

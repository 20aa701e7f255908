package u5;

/** kotlin.jvm.internal.Ref.IntRef under its R8 name: X is element. */
public final class m_2 {
    public int X;
}

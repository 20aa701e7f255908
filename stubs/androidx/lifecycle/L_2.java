// Stand-in for Play Billing's QueryProductDetailsParams.Builder, which R8 merged under this androidx.lifecycle
// name (the billing library is not available here): Y holds the product list.
package androidx.lifecycle;

public final class L_2 {
    public Object Y;

    public L_2(int kind, boolean flag) {
    }
}

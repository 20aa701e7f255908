// Stand-in for what R8 left of Play Billing's removed SkuDetails class (the billing library is not available
// here): the launch code passes it the (always empty) old-style product list's items.
package a2;

public final class b_2 {
    public static void x(Object skuDetails) {
    }
}

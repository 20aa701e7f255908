// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (the billing library is not available
// here): Y old purchase token, Z replacement mode, b0 external transaction id.
package D3;

public final class B1_2 {
    public Object Y;
    public int Z;
    public Object b0;

    public B1_2(char unused, int kind) {
    }
}

// Stand-in for Play Billing's internal client configuration (the billing library is not available here); the app
// also names it billingsupport.BillingOptions (MainActivity, by import alias). Nothing is read from it.
package shared;

public final class ClientConfig {
    public ClientConfig(int version) {
    }
}

// Stand-in for Play Billing's internal table of results under its R8 name; the class is
// billingclient.BillingResults.
package d2;

import billingclient.BillingResults;

public final class o_2 extends BillingResults {
    private o_2() {
    }
}

// Stand-in for Play Billing's internal log events under their R8 name; the class is billingclient.BillingLogs.
package d2;

import billingclient.BillingLogs;

public final class m_2 extends BillingLogs {
    private m_2() {
    }
}

// Stand-in for Play Billing's internal broadcast receiver (the billing library is not available here; the app
// also names it d2.h_2). There is no store to broadcast, so it is never registered and unregister does nothing.
package shared;

import android.content.Context;

public final class BillingReceiver {
    public void unregister(Context context) {
    }
}

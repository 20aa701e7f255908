// Stand-in for Play Billing's internal broadcast manager of the client (the billing library is not available
// here): its two receivers; Z is the purchases-updated receiver the launch code checks for.
package recording;

import android.content.Context;

import shared.BillingReceiver;

public final class ReceiverRegistry {
    public final Context context;
    public final BillingReceiver firstReceiver = new BillingReceiver();
    public final BillingReceiver secondReceiver = new BillingReceiver();
    public final BillingReceiver Z = firstReceiver;

    public ReceiverRegistry(Context context) {
        this.context = context;
    }
}

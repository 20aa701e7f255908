// Stand-in for Play Billing's service connection to the Play Store (the billing library is not available here).
// There is no store service, so it is never bound; it keeps the setup listener until the client ends.
package billingclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;

public final class BillingServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    public BillingClientStateListener listener;
    public boolean disconnected;

    BillingServiceConnection(BillingClientStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

// Stand-in for Play Billing's ProxyBillingActivityV2 (the billing library is not available here): the result
// receiver field that library code in DispatchHandler reads.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver u0;
}

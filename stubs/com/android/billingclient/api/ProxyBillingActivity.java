// Stand-in for Play Billing's ProxyBillingActivity (the billing library is not available here): only named as
// the target of the buy intent, which the stand-in store never hands out.
package com.android.billingclient.api;

import android.app.Activity;

/**
 * Empty here; Play Billing's activity starts the purchase intent and passes its result back.
 */
public class ProxyBillingActivity extends Activity {
}

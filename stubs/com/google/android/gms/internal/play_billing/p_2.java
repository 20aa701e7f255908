// Stand-in for Play Billing's internal helper (the billing library is not available here): logging, and reading
// the response code (a) and debug message (c) from a response bundle, or a result from an intent (b).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import responses.BillingResponse;

public final class p_2 {
    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        return code instanceof Integer ? (Integer) code : 6;
    }

    public static String c(String tag, Bundle bundle) {
        Object message = bundle == null ? null : bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    public static BillingResponse b(Intent intent, String tag) {
        if (intent == null) {
            return new BillingResponse(6, "No result intent.");
        }
        return new BillingResponse(a(tag, intent.getExtras()), c(tag, intent.getExtras()));
    }

    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}

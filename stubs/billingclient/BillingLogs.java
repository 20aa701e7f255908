// Stand-in for Play Billing's internal log events (the billing library is not available here); the app's other
// names for it are billing.BillingEventFactory (MainActivity, by import alias) and d2.m_2. An event is a text that
// the client writes to the log.
package billingclient;

import responses.BillingResponse;

public class BillingLogs {
    protected BillingLogs() {
    }

    public static String event(int type) {
        return "event " + type;
    }

    public static String failure(int reason, int operation, BillingResponse result) {
        return "failure " + reason + " in operation " + operation + ": " + result.responseCode + " " + result.debugMessage;
    }

    public static String create(int reason, int operation, BillingResponse result) {
        return failure(reason, operation, result);
    }

    public static String a(int reason, int operation, BillingResponse result) {
        return failure(reason, operation, result);
    }
}

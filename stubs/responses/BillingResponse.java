// Stand-in for Play Billing's BillingResult (the billing library is not available here). The app reads it as
// responseCode/debugMessage and, under its R8 name A1.b_2, as b/c: one class carries both.
package responses;

public final class BillingResponse {
    /**
     * Public fields here; the library's BillingResult exposes these only through getters.
     */
    public final int responseCode;
    public final String debugMessage;
    public final int b;
    public final String c;

    public BillingResponse(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.b = responseCode;
        this.c = debugMessage;
    }
}

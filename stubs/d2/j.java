// Stand-in for a Play Billing internal list element read by library code in DispatchHandler (the billing library
// is not available here): a() gives its text.
package d2;

public abstract class j {
    public abstract String a();
}

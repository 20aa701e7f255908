// Stand-in for Play Billing's AcknowledgePurchaseParams (the billing library is not available here).
package recording;

public final class AcknowledgeRequest {
    /**
     * Can stay null here; the library's builder rejects an unset token.
     */
    public String purchaseToken;
}

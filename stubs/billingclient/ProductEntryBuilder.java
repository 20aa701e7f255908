// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (the billing library is not available here).
package billingclient;

public final class ProductEntryBuilder {
    public String productId;
    public String productType;
}

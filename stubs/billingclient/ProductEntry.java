// Stand-in for Play Billing's QueryProductDetailsParams.Product (the billing library is not available here).
package billingclient;

public final class ProductEntry {
    public final String productId;
    public final String productType;

    /**
     * Nothing is checked here, whereas Play Billing's builder throws when the product id or type
     * is missing.
     */
    public ProductEntry(ProductEntryBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}

// Stand-in for Play Billing's QueryProductDetailsParams (the billing library is not available here), built from
// its builder (androidx.lifecycle.L_2 in the app's R8 names).
package query;

import androidx.lifecycle.L_2;

import java.util.List;

public final class ProductQueryParams {
    public final List products;

    /**
     * Accepts an empty list; the library's builder rejects an empty product list.
     */
    public ProductQueryParams(L_2 builder) {
        this.products = (List) builder.Y;
    }
}

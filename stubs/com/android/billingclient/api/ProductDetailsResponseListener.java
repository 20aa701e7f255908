// Stand-in for Play Billing's ProductDetailsResponseListener (the billing library is not available here), under
// the method name and list type the app calls (onProductDetails with an ArrayList).
package com.android.billingclient.api;

import java.util.ArrayList;

import responses.BillingResponse;

public interface ProductDetailsResponseListener {
    void onProductDetails(BillingResponse billingResult, ArrayList productDetailsList);
}

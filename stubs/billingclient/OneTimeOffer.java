// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails (the billing library is not available
// here): the price the app shows and, as c, the offer token.
package billingclient;

import org.json.JSONObject;

public final class OneTimeOffer {
    public final String formattedPrice;
    public final String currencyCode;
    public final String c;

    OneTimeOffer(JSONObject json) {
        this.formattedPrice = json.optString("formattedPrice");
        this.currencyCode = json.optString("priceCurrencyCode");
        this.c = json.optString("offerIdToken");
    }
}

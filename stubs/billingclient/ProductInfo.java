// Stand-in for Play Billing's ProductDetails (the billing library is not available here); the app's R8 name for it
// is d2.f_2. Members as the app reads them: oneTimeOffer()/a() = the one-time offer, b = the parsed JSON,
// c = product id, d = product type, f/g = serialized tokens, h = subscription offers (null for in-app products).
package billingclient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductInfo {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final JSONArray h;
    private final OneTimeOffer offer;

    public ProductInfo(String json) throws JSONException {
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        this.f = b.optString("skuDetailsToken");
        this.g = b.optString("serializedDocid");
        this.h = b.optJSONArray("subscriptionOfferDetails");
        JSONObject offerJson = b.optJSONObject("oneTimePurchaseOfferDetails");
        this.offer = offerJson == null ? null : new OneTimeOffer(offerJson);
    }

    public OneTimeOffer oneTimeOffer() {
        return offer;
    }

    public OneTimeOffer a() {
        return offer;
    }
}

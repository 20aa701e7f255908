// Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder (play-services-ads is not available here).
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

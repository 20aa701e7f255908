// Stand-in for Google Mobile Ads' AdSize (play-services-ads is not available here): the two banner sizes used.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Neither size carries a width or height here; in the SDK BANNER is 320x50 and LARGE_BANNER is
     * 320x100.
     */
    public static final AdSize BANNER = new AdSize();
    public static final AdSize LARGE_BANNER = new AdSize();
}

// Stand-in for the Google Mobile Ads SDK's Ad Manager request (play-services-ads 20+,
// com.google.android.gms.ads.admanager), missing from the served play-services-ads-lite 19.0.1.
// Ads are not served here: the request carries nothing.
package com.google.android.gms.ads.admanager;

public final class AdManagerAdRequest {

    private AdManagerAdRequest() {
    }

    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}

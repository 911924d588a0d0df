// Stand-in for the Google Mobile Ads SDK (AdMob): an ad request (no network is asked).
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {
    }

    public static final class Builder extends AbstractAdRequestBuilder<Builder> {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

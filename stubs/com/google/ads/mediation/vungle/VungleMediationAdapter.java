// Stand-in for the AdMob mediation adapter of Vungle: turns a Vungle error into an AdMob error.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.vungle.ads.VungleError;

public final class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";

    private VungleMediationAdapter() {
    }

    public static AdError getAdError(VungleError error) {
        return new AdError(error.getCode(), error.getErrorMessage(), "com.vungle.ads");
    }
}

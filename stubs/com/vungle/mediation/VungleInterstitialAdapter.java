// Stand-in for the AdMob mediation adapter of Vungle (interstitial): names the network-extras key; no ad is requested, so it has no listener.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class VungleInterstitialAdapter {
    private MediationInterstitialListener listener;

    /** The adapter's listener (none: the stand-in is never asked for an ad). */
    public static MediationInterstitialListener j(VungleInterstitialAdapter adapter) {
        return adapter.listener;
    }
}

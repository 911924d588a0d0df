// Stand-in for the AdMob mediation adapter of Vungle (interstitial): names the network-extras key only.
package com.vungle.mediation;

public class VungleInterstitialAdapter {
}

// Stand-in for the AdMob mediation adapter of Vungle (rewarded): names the network-extras key only.
package com.vungle.mediation;

public class VungleAdapter {
}

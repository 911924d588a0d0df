// Stand-in for the Google Mobile Ads SDK (AdMob): an earned reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}

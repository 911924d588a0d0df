/*
 * Runnable that passes its stored LevelPlayNativeAd and AdInfo to one of two static
 * LevelPlayNativeAd methods: d when kind is 0, and f for any other kind.
 */
package nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdTask implements Runnable {
    // Selects which LevelPlayNativeAd callback this task forwards.
    public final int kind;

    public NativeAdTask(LevelPlayNativeAd ad, AdInfo info, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LevelPlayNativeAd.d(this.ad, this.info);
                return;
            default:
                LevelPlayNativeAd.f(this.ad, this.info);
                return;
        }
    }

    /**
     * Set once in the constructor and passed unchanged to whichever method run calls.
     */
    public final LevelPlayNativeAd ad;
    public final AdInfo info;
}

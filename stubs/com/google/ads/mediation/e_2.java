// Stand-in for the Google Mobile Ads SDK (AdMob) banner listener built with (on failure, on load) actions.
package com.google.ads.mediation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class e_2 extends AdListener {
    private final Function0<Unit> onFailed;
    private final Function0<Unit> onLoaded;

    public e_2(Function0<Unit> onFailed, Function0<Unit> onLoaded) {
        this.onFailed = onFailed;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onAdLoaded() {
        onLoaded.invoke();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        onFailed.invoke();
    }
}

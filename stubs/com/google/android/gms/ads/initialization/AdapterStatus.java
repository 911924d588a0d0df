// Stand-in for the Google Mobile Ads SDK (AdMob): one mediation adapter's start-up state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}

// Stand-in for the Chartboost SDK: its public entry point, the called members only. A data-use
// consent is kept per privacy standard (a later one replaces it), in memory.
package com.chartboost.sdk;

import android.content.Context;

import java.util.HashMap;

public final class Chartboost {
    private static final HashMap<String, l5.e_2> dataUseConsents = new HashMap<>();

    private Chartboost() {
    }

    public static synchronized void addDataUseConsent(Context context, l5.e_2 dataUseConsent) {
        dataUseConsents.put(dataUseConsent.b, dataUseConsent);
    }
}

// Stand-in for the Google Mobile Ads SDK (AdMob): which mediation adapters answered a request (none here).
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public final class ResponseInfo {
    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }

    public List<Object> getAdapterResponses() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "ResponseInfo(" + mediationAdapterClassName + ")";
    }
}

// Stand-in for the Google Mobile Ads SDK (AdMob): global request configuration (child-directed tag unspecified).
package com.google.android.gms.ads;

public final class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;

    private final int tagForChildDirectedTreatment;

    RequestConfiguration(int tagForChildDirectedTreatment) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
    }

    public int getTagForChildDirectedTreatment() {
        return tagForChildDirectedTreatment;
    }
}

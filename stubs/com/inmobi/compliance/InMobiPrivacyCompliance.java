// Stand-in for the InMobi SDK: privacy settings; the US privacy string is only kept.
package com.inmobi.compliance;

public final class InMobiPrivacyCompliance {
    private static volatile String usPrivacyString;

    private InMobiPrivacyCompliance() {
    }

    public static void setUSPrivacyString(String value) {
        usPrivacyString = value;
    }
}

// Stand-in for the InMobi SDK: never initialised, so ads are not requested; GDPR consent is only kept.
package com.inmobi.sdk;

import android.content.Context;
import org.json.JSONObject;

public final class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";

    private static volatile JSONObject gdprConsent;

    private InMobiSdk() {
    }

    public static boolean isSDKInitialized() {
        return false;
    }

    public static void updateGDPRConsent(JSONObject consent) {
        gdprConsent = consent;
    }

    /** Internal start-up step: the stand-in does not start, so the listener hears an error. */
    public static void a(Context context, SdkInitializationListener listener, String accountId, JSONObject consent) {
        gdprConsent = consent;
        c(listener, "InMobi SDK is not available");
    }

    /** Internal: reports the start-up outcome to the listener. */
    public static void c(SdkInitializationListener listener, String error) {
        if (listener != null) {
            listener.onInitializationComplete(error == null ? null : new Error(error));
        }
    }
}

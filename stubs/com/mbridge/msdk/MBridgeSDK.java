// Stand-in for the Mintegral (MBridge) SDK: SDK handle; the consent status is only kept.
package com.mbridge.msdk;

import android.content.Context;

public interface MBridgeSDK {
    void setConsentStatus(Context context, int status);
}

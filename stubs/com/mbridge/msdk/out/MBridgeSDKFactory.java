// Stand-in for the Mintegral (MBridge) SDK: hands out the one SDK handle.
package com.mbridge.msdk.out;

import android.content.Context;
import com.mbridge.msdk.MBridgeSDK;

public final class MBridgeSDKFactory {
    private static volatile int consentStatus = -1;

    private static final MBridgeSDK SDK = new MBridgeSDK() {
        @Override
        public void setConsentStatus(Context context, int status) {
            consentStatus = status;
        }
    };

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }
}

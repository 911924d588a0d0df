package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.mbridge.msdk.out.MBridgeSDKFactory

internal class SdkInitCoroutine(
    private val owner: ConsentManager,
    private val activity: Activity
) {
    fun run() {
        val mMBridgeSDK = MBridgeSDKFactory.getMBridgeSDK()
        // Same rule as AdMobInitListener: 0 only when GDPR applies without positive consent, 1
        // otherwise.
        if (AppUtils.isGConsentApplied() && !AppUtils.isConsentPositive()) {
            mMBridgeSDK.setConsentStatus(KoinHolder.getKoin().scopeRegistry.rootScope.get(Context::class, null, null) as Context, 0)
        } else {
            mMBridgeSDK.setConsentStatus(KoinHolder.getKoin().scopeRegistry.rootScope.get(Context::class, null, null) as Context, 1)
        }
        // MBridge consent is set before MobileAds.initialize, so it is in place when adapters
        // start.
        val listener = AdMobInitListener(owner)
        MobileAds.initialize(activity, listener)
    }
}

package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.mbridge.msdk.out.MBridgeSDKFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SdkInitCoroutine(
    private val owner: ConsentManager,
    private val activity: Activity,
    // The launch block's completion, as ConsentManager's compiled call passes it (null): unused.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** The launched block: the SDK start-up below, on the scope's (IO) dispatcher. */
    override suspend fun invoke(scope: CoroutineScope) = run()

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

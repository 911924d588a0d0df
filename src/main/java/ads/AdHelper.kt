package ads

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdSize
import uk.quavovo.android.MainActivity
import app.ads.settings.AdSettingsLoader
import app.camera.crop.CropperFactory
import com.google.android.gms.ads.AdView

abstract class AdHelper : SessionProvider {
abstract fun load()
    @Composable
    fun BannerAd(
        modifier: Modifier,
        adId: String,
        width: Int,
        height: Int,
        onAdShown: () -> Unit,
        onAdHidden: () -> Unit
    ) {
        if (isInitialized()) {

            // Remembered with no keys, so width and height from later recompositions don't change
            // the size or the key.
            val adSize = remember {
                AdSize.getInlineAdaptiveBannerAdSize(width, height)
            }

            val key = remember {
                "$width $height"
            }
            val viewFactory = remember(this, adSize, adId, onAdHidden, onAdShown) {
                // 1 is passed through to AdCallback as it stands.
                AdCallback(this, key, adSize, adId, onAdHidden, onAdShown, 1)
            }
            AndroidView(
                viewFactory as (android.content.Context) -> AdView,
                modifier
            )
        }
    }

    /** [BannerAd] in the compiled form AdBannerView calls it (its loaded and failed callbacks). */
    @Suppress("UNCHECKED_CAST")
    fun showBanner(
        modifier: Modifier, adId: String, width: Int, height: Int,
        onAdShown: () -> Any?, onAdHidden: () -> Any?, composer: Composer, changed: Int
    ) {
        val content: @Composable () -> Unit = {
            BannerAd(modifier, adId, width, height, onAdShown as () -> Unit, onAdHidden as () -> Unit)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    fun getActivity(): Activity? {
        if(activity == null) {
            logMessage("Activity is null")
        }
        return activity
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var pendingAd: Any
    @get:JvmName("getMainActivity")
    var activity: MainActivity? = null

    @JvmField
    var initialized = false
    var adConfig: CropperFactory? = null

    /** What the invite flow runs 2 s after a top-level screen first shows (DelayedCallbackJob); null: nothing. */
    var callback: (() -> Unit)? = null

    /**
     * Logs on every call while not initialized.
     */
    fun isInitialized(): Boolean {
        if(!initialized) {
            logMessage("Admob is not initialized")
        }
        return initialized
    }

    override fun session() = KoinHolder.getKoin()

    /**
     * Resolved from Koin on first access, not at construction.
     */
    val viewModel by lazy {
        session().service<SessionViewModel>()
    }

    val loadedAds = ArrayList<Session>()
    val cachedAds = ArrayList<Session>()

    val maxAds = 3
    val minAds = 1
    val logTag = "AdHelper -> "
    /**
     * The lazy is read straight away, so AdSettingsLoader must already be registered in Koin when
     * any AdHelper is constructed.
     */
    val scope = lazy { session().service<AdSettingsLoader>() }.value.getSettings().adSettings

    fun logMessage(message: String) {
        LogUtil.logd(message = LogMessageCoroutine(5, this, message))
    }

    val bannerViews = LinkedHashMap<String, AdView>()

    // The rewarded-ad flow reaches the same state under these names.
    /** The ad units and switches of the app settings. */
    val settings get() = scope
    val accountManager get() = viewModel
    val rewardedAds get() = loadedAds
    fun isActive() = isInitialized()
    fun isReady() = isInitialized()
    fun currentActivity() = getActivity()
    fun log(message: String) = logMessage(message)

    /** A rewarded ad can be asked for only once the SDK is initialized and an activity is attached. */
    fun isRewardedAdReady() = isInitialized() && getActivity() != null
}

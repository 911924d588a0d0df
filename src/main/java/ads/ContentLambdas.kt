package ads

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/** The house-ad dialog's actions (ActionRunner) under the name BannerContent gives them. */
typealias BannerAction = ActionRunner

/**
 * AdBannerView.showInterstitialAd's layer content in the compiled form AnimatedVisibility takes:
 * [BannerContent] of layer [index] (0 the backdrop, else the card) in the visibility scope.
 */
@Suppress("UNCHECKED_CAST")
class BannerContentLambda(
    private val modifier: Modifier,
    private val ad: AdBannerView,
    private val scope: CoroutineScope,
    private val adState: MutableState<*>,
    private val expanded: MutableState<*>,
    private val index: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(visibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val content = BannerContent(
            modifier, ad, scope, adState as MutableState<loading.LoadResult<ads.model.DialogAdModel>>,
            expanded as MutableState<Boolean>, index
        )
        val body: @Composable () -> Unit = { content(visibilityScope) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * AdBannerView.showImageAd's content in the compiled form AnimatedVisibility takes: the
 * [AdVisibilityContent] pager of the ad's images in the visibility scope.
 */
@Suppress("UNCHECKED_CAST")
class AdVisibilityContentLambda(
    private val onEnter: () -> Any?,
    private val onExit: () -> Any?,
    private val modifier: Modifier,
    private val height: Int,
    private val adManager: AdBannerView,
    private val ads: List<*>,
    private val key: String?,
    private val onClick: () -> Any?,
    private val pageState: MutableState<*>
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(visibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            visibilityScope.AdVisibilityContent(
                { onEnter() }, { onExit() }, modifier, height, adManager, ads as List<String>, key,
                { onClick() }, pageState
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** AdBannerView.showCountdown as a composable: the ring fills over [duration] seconds, then [onDurationEnded]. */
@Composable
fun AdBannerView.CountdownTimer(modifier: Modifier, duration: Float, onDurationEnded: () -> Unit) {
    showCountdown(modifier, duration, onDurationEnded, currentComposer, 0)
}

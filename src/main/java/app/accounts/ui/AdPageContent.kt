@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.accounts.ui

import ads.AdBannerView as AdPlacement
import ads.BannerState as AdState
import ads.AdAction as AdsAction
import ads.BannerAdVisibilityHandler as AdsCallback
import app.dispatch.Callback0
import app.dispatch.Callback1
import app.dispatch.ComposeFunction4
import asyncimage.AsyncImages
import ads.model.BannerAdModel as Banner
import app.ui.helpers.ComposeHelpers
import imaging.ImageRequests
import interaction.InteractionSource
import material.Ripples
import kotlinx.coroutines.CoroutineScope as Launcher
import app.result.RequestHolder as Loadable
import app.dispatch.Composer
import runtime.Composers
import ui.Modifier

private typealias State = androidx.compose.runtime.MutableState<*>

/** Role's constructor in compiled form; role 0 is Button, the only one this page builds. */
private fun Role(value: Int): androidx.compose.ui.semantics.Role =
    if (value == 0) androidx.compose.ui.semantics.Role.Button else throw IllegalArgumentException("No role $value")

/**
 * ListItemContent's ad-page variant (kind 2, its else), the advertisement page of a horizontal
 * pager (moved unchanged). items is the base Modifier, handler is a State holding a Loadable
 * banner, callback is the AdState and context is the Launcher used on click.
 */
class AdPageContent(
    val items: Modifier,
    val handler: State,
    val owner: AdPlacement,
    val callback: AdState,
    val context: Launcher
) : ComposeFunction4 {

    /**
     * arg2 is the item index, arg3 the Composer and arg4 the change flags; arg1 is not read. The
     * result is always Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        val done = Unit
        val empty = Composers.empty
        run {
                val index = (arg2 as Number).toInt()
                val composer = arg3 as Composer
                composer.startReplaceGroup(-257463818)
                val fill: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.b
                // Fill is appended to the modifier given at construction, so the page fills the
                // pager slot.
                var modifier = (items as Modifier).then(fill)
                composer.startReplaceGroup(-257462550)
                val bannerState = handler as State
                // data may be null, and a banner without a link, so both cases leave the page
                // without a click handler.
                val banner = (bannerState.value as Loadable).data as Banner?
                val link = banner?.link
                val ads = owner as AdPlacement
                // Only a banner with a link is clickable.
                if (link != null) {
                    composer.startReplaceGroup(1849434622)
                    val remembered = composer.rememberedValue()
                    val interactionSource = (if (remembered === empty) ComposeHelpers.newInteractionSource(composer) else remembered) as InteractionSource
                    composer.endReplaceGroup()
                    val ripple = Ripples.ripple(0L, 6, true)
                    val role = Role(0)
                    composer.startReplaceGroup(-1746271574)
                    // Rebuilt when the banner state, the placement or the launcher changes, so a
                    // click always uses the current banner.
                    val stateChanged = composer.changed(bannerState) or composer.changedInstance(ads)
                    val launcher = context as Launcher
                    val clickInvalid = stateChanged or composer.changedInstance(launcher)
                    var clickAction = composer.rememberedValue()
                    if (clickInvalid || clickAction === empty) {
                        clickAction = AdsAction(bannerState, ads, launcher, 9)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onBannerClick = clickAction as Callback0
                    composer.endReplaceGroup()
                    modifier = androidx.compose.foundation.a_2.f(modifier, interactionSource, ripple, false, role, onBannerClick, 12)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                // The state is read again here, so the images follow the current banner value.
                val current = (bannerState.value as Loadable).data as Banner?
                val images = current?.images
                // A missing banner or image list gives a null URL. An index past the end of the
                // images throws.
                val imageUrl: String? = if (images != null) images[index] as String else null
                val request = ImageRequests.request(imageUrl, composer, 0)
                val loader = ImageRequests.loader(composer)
                composer.startReplaceGroup(-1633490746)
                val adsChanged = composer.changedInstance(ads)
                val adState = callback as AdState
                // Mode 0 (shows the banner) goes to the image's success and mode 1 (hides it) to its
                // error. Both callbacks are keyed on the placement and the AdState, so they are
                // rebuilt together.
                val loadingInvalid = adsChanged or composer.changed(adState)
                var loadingCallback = composer.rememberedValue()
                if (loadingInvalid || loadingCallback === empty) {
                    loadingCallback = AdsCallback(ads, adState, 0)
                    composer.updateRememberedValue(loadingCallback)
                }
                val onLoading = loadingCallback as Callback1
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                val successInvalid = composer.changedInstance(ads) or composer.changed(adState)
                var successCallback = composer.rememberedValue()
                if (successInvalid || successCallback === empty) {
                    successCallback = AdsCallback(ads, adState, 1)
                    composer.updateRememberedValue(successCallback)
                }
                val onSuccess = successCallback as Callback1
                composer.endReplaceGroup()
                AsyncImages.asyncImage(request, "Advertisement", loader, modifier, null, null, onLoading, onSuccess, composer, 48, 62704)
                return done
        }
    }
}

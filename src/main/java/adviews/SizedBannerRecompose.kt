package adviews

import ads.AdBannerView
import ads.BannerState
import androidx.compose.runtime.Composer
import app.layout.Size320Tile as AdSize

/** The restart of AdBannerView.showSizedAdmobBanner ([kind] 15): composes it again with the same arguments. */
class SizedBannerRecompose(
    private val owner: AdBannerView,
    private val adUnitId: String,
    private val state: BannerState,
    private val adSize: AdSize,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        owner.showSizedAdmobBanner(adUnitId, state, adSize, composer, B0.b_2.D(changed or 1))
    }
}

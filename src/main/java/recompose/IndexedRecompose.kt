package recompose

import ads.AdBannerView
import ads.BannerState
import androidx.compose.runtime.Composer

/** The restart of AdBannerView.showAdmobBanner ([kind] 21): composes it again with the same arguments. */
class IndexedRecompose(
    private val changed: Int,
    private val kind: Int,
    private val owner: AdBannerView,
    private val adUnitId: String,
    private val state: BannerState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        owner.showAdmobBanner(adUnitId, state, composer, B0.b_2.D(changed or 1))
    }
}

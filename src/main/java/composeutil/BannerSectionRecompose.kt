package composeutil

import ads.AdBannerView
import ads.BannerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The restart of AdBannerView.showBannerSection: composes it again with the same arguments. */
class BannerSectionRecompose(
    private val owner: AdBannerView,
    private val modifier: Modifier,
    private val admobState: BannerState,
    private val customState: BannerState,
    private val enabled: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        owner.showBannerSection(modifier, admobState, customState, enabled, composer, B0.b_2.D(changed or 1))
    }
}

package composeutil

import ads.AdBannerView
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The restart of AdBannerView.showCountdown ([kind] 5): composes it again with the same arguments. */
class CountdownRecompose(
    private val owner: AdBannerView,
    private val modifier: Modifier,
    private val duration: Float,
    private val onDurationEnded: () -> Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        owner.showCountdown(modifier, duration, onDurationEnded, composer, B0.b_2.D(changed or 1))
    }
}

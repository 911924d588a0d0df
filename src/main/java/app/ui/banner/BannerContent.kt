package app.ui.banner

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.picker.StatusMessage

/** The drink picker's notice (its AnimatedVisibility content): the failed save's message. */
class BannerContent(private val pending: State<*>, private val kind: Int) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        B0.composeWith(composer) { StatusMessage(pending) }
}

package refresh

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The nearby list's refresh indicator, shown while [state] is loading. */
class RefreshIndicatorContent(
    private val state: MutableState<Any?>,
    private val onRefresh: (Any?) -> Unit,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        scope as AnimatedVisibilityScope
        B0.composeWith(composer as Composer) { LinearProgressIndicator() }
        return Unit
    }
}

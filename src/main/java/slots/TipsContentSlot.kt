package slots

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import app.compose.ComposeContentLambda

/**
 * The tips button's label in the button's slot form (RowScope.() -> Unit): the first commit's
 * app.compose.ComposeContentLambda of the same kind (8: "next" on pages 0 and 1, "done" after).
 */
class TipsContentSlot(
    private val pagerState: PagerState,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    private val label = ComposeContentLambda(pagerState, kind)

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        label.invoke(composer, 0)
    }
}

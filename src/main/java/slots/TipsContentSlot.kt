package slots

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.chat.dto.Errors
import org.jetbrains.compose.resources.stringResource

/** The tips button's label: "next" before the last page, "done" on it. */
class TipsContentSlot(
    private val pagerState: PagerState,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        B0.composeWith(composer) {
            val last = pagerState.currentPage >= pagerState.pageCount - 1
            Text(text = stringResource(if (last) Errors.doneLabel else Errors.nextLabel))
        }
    }
}

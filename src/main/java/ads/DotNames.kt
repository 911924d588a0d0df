package ads

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.render.StyledItem
import kotlin.math.absoluteValue

/** The page-dot row whose current dot widens (dotsindicator's ShiftIndicatorType). */
typealias OffsetFillContent = app.ui.compose2.OffsetFillContent

/**
 * One dot of the row: [content]'s dot, widened up to [OffsetFillContent.spacing] times as the
 * pager offset [offset] nears [index]; a click hands [index] to [onClick].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProfileItem(index: Int, offset: () -> Any?, content: OffsetFillContent, onClick: Function1<*, *>) {
    val width = remember(offset, index) {
        derivedStateOf {
            val distance = ((offset() as Number).toFloat() - index).absoluteValue.coerceIn(0f, 1f)
            content.slot.size * (1f + (content.spacing - 1f) * (1f - distance))
        }
    }
    StyledItem(content.slot, Modifier.width(width.value).clickable { (onClick as (Int) -> Unit)(index) })
}

package ads

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One dot per page, the current page's in the primary colour, the others in the outline colour. */
@Composable
fun PagerIndicator(modifier: Modifier = Modifier, pageCount: Int, pagerState: PagerState) {
    Row(modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        repeat(pageCount) { page ->
            val color = if (page == pagerState.currentPage) MaterialTheme.colorScheme.primary
            else MaterialTheme.colorScheme.outline
            Box(Modifier.size(8.dp).background(color, CircleShape))
        }
    }
}

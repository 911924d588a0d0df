package pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.tips.tipItems
import org.jetbrains.compose.resources.painterResource

/**
 * One page of the tips pager: the tip's right and wrong photo side by side, its title and its
 * subtitle ([pageCount] pages, one per tip).
 */
class PageContent(
    private val pagerState: PagerState,
    private val pageCount: Int,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val item = tipItems[page]
        B0.composeWith(composer) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Image(painterResource(item.currentPhoto), contentDescription = null, modifier = Modifier.size(120.dp))
                    Image(painterResource(item.wrongPhoto), contentDescription = null, modifier = Modifier.size(120.dp))
                }
                Text(text = item.title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
                Text(text = item.subtitle, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            }
        }
    }
}

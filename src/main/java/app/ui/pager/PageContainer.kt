package app.ui.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A pager's page: its [content] centred in the whole page (compiled form). */
object PageContainer {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(content: Any, composer: Composer, changed: Int) = B0.composeWith(composer) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { (content as @Composable () -> Unit)() }
    }
}

/** A pager page's content: the page's number out of the pager's pages. */
class PagerPageLambda(private val page: Int, private val pagerState: PagerState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = B0.composeWith(composer) { Text("${page + 1} / ${pagerState.pageCount}") }
}

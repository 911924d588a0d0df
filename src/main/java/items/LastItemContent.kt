package items

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

/** The top card's mark (kind 3): the number of cards in [items]. */
class LastItemContent(private val items: List<*>, private val kind: Int) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = B0.composeWith(composer) {
        Text("${items.size}", Modifier.padding(8.dp), style = MaterialTheme.typography.labelLarge)
    }
}

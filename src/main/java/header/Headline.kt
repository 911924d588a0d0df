package header

import B0.composeWith
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A page's title line, in compiled form; [start] and [top] are its padding in dp. */
object Headline {
    @JvmStatic
    fun render(title: String, start: Float, top: Float, composer: Composer, changed: Int) {
        composeWith(composer) {
            Text(title, modifier = Modifier.padding(start = start.dp, top = top.dp), style = MaterialTheme.typography.titleMedium)
        }
    }
}

package app.header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.matched.MatchState

/** The match screen's header ([kind] 10): its title. */
class HeaderContent(val state: MatchState, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            B0.composeWith(composer) {
                Text(
                    state.title.value, Modifier.fillMaxWidth().padding(top = 48.dp), color = Color.White,
                    textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge,
                )
            }
        }
        return Unit
    }
}

package app.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.ic_close
import app.matched.MatchDismiss
import app.matched.MatchState
import org.jetbrains.compose.resources.painterResource

/** The match screen's header ([kind] 10): its close button. */
class HeaderContent(val state: MatchState, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            B0.composeWith(composer) {
                Box(Modifier.fillMaxWidth()) {
                    IconButton(MatchDismiss(state, 0)::invoke, Modifier.align(Alignment.TopEnd).padding(8.dp)) {
                        Image(painterResource(Res.drawable.ic_close), "close", colorFilter = ColorFilter.tint(Color.White))
                    }
                }
            }
        }
        return Unit
    }
}

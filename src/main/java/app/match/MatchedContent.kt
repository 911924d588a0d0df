package app.match

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

/**
 * The first match photo's slots: [kind] 3 while it loads (a progress indicator), 4 once loaded
 * (the photo, and [showCelebration] turns true).
 */
class MatchedContent(val showCelebration: MutableState<*>, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, state: Any?, p3: Any?, p4: Any?): Any? {
        val composer = p3 as Composer
        B0.composeWith(composer) {
            if (kind == 3) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = Color.White) }
            } else {
                (scope as SubcomposeAsyncImageScope).SubcomposeAsyncImageContent()
                @Suppress("UNCHECKED_CAST")
                LaunchedEffect(Unit) { (showCelebration as MutableState<Any?>).value = true }
            }
        }
        return Unit
    }
}

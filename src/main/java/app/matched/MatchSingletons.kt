package app.matched

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.home.introButton
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import org.jetbrains.compose.resources.stringResource

/** The match screen's fixed slots: the second photo's loading and loaded content, and the button's label. */
object MatchSingletons {
    @JvmField
    val placeholder: (Any?, Any?, Any?, Any?) -> Any? = { _, _, composer, _ ->
        B0.composeWith(composer as Composer) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = Color.White) }
        }
    }

    @JvmField
    val error: (Any?, Any?, Any?, Any?) -> Any? = { scope, _, composer, _ ->
        B0.composeWith(composer as Composer) { (scope as SubcomposeAsyncImageScope).SubcomposeAsyncImageContent() }
    }

    @JvmField
    val buttonContent: (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        B0.composeWith(composer as Composer) { Text(stringResource(introButton)) }
    }
}

package app.matched

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.balance.ImagePlaceholders
import app.ui.home.introButton
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import org.jetbrains.compose.resources.stringResource

/** The match screen's fixed slots: the second photo's loading and loaded content (app.balance.ImagePlaceholders), and the button's label. */
object MatchSingletons {
    @JvmField
    val placeholder: (Any?, Any?, Any?, Any?) -> Any? = { scope, state, composer, _ ->
        B0.composeWith(composer as Composer) { ImagePlaceholders.Empty(scope as SubcomposeAsyncImageScope, state as AsyncImagePainter.State.Loading) }
    }

    @JvmField
    val error: (Any?, Any?, Any?, Any?) -> Any? = { scope, state, composer, _ ->
        B0.composeWith(composer as Composer) { ImagePlaceholders.Matched(scope as SubcomposeAsyncImageScope, state as AsyncImagePainter.State.Success) }
    }

    @JvmField
    val buttonContent: (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        B0.composeWith(composer as Composer) { Text(stringResource(introButton)) }
    }
}

/*
 * Renders a placeholder row for every lazy-list slot; the four-argument entry casts scope to
 * LazyItemScope and index to Int before calling invoke, which uses neither.
 */
package app.gps.state

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components.PlaceholderItem

object ListItemsLambda : (Any?, Any?, Any?, Any?) -> Unit {
    /** The form ComposableLambdaImpl calls: (scope, index, composer, changed). */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) =
        B0.composeWith(composer as androidx.compose.runtime.Composer) { this(scope as LazyItemScope, index as Int) }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        PlaceholderItem()
    }
}

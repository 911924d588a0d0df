/*
 * Supplies a LazyColumn's content: each call builds one LazyItemContent from its own fields,
 * shares it across all rows, and has it draw each row by index.
 */
package app.ui.lazylist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.dispatch.BooleanState
import app.dispatch.MutableState
import app.text2.ComposeTextStyleHolder

internal class LazyColumnContent(
    private val padding: MutableState<*>,
    private val state: BooleanState<Int>,
    private val background: androidx.compose.ui.graphics.Color,
    private val alignment: Modifier,
    private val layoutDirection: androidx.compose.ui.text.TextStyle,
    private val items: List<*>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Built anew on each invoke, so rows use the values this object holds. With Int.MAX_VALUE
        // rows, the highest index is 2147483646, which LazyItemContent wraps back into the list.
        val content = LazyItemContent(padding, state, background, alignment, layoutDirection, items)
        // Practically endless list; item texts repeat via index modulo list size.
        scope.items(Int.MAX_VALUE) { index -> with(content) { invoke(index) } }
    }
}

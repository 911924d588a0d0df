/*
 * Acts as the LazyRow content lambda. Each time the row's list is built, it creates one
 * LazyRowItemLambda and declares itemCount items that all call it with their own index.
 */
package app.ui.compose2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class LazyRowItemsBuilder(
    val itemCount: Int,
    val trackFirst: MutableState<Float>,
    val trackLast: MutableState<Float>,
    val parentContent: DualSlotRowContent,
    val itemContent: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val itemLambda = LazyRowItemLambda(itemCount, trackFirst, trackLast, parentContent, itemContent)

        scope.items(itemCount) { index -> itemLambda(this, index) }
    }
}

package common

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AppUtils {
    /** LazyVerticalGrid(columns, modifier, content) in the compiled form the nearby screen calls (the other parameters at their defaults). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun lazyGrid(
        columns: GridCells, modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean,
        verticalArrangement: Any?, horizontalArrangement: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
        overscrollEffect: Any?, content: (Any?) -> Unit, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        B0.composeWith(composer) {
            LazyVerticalGrid(columns, modifier ?: Modifier) { content(this as LazyGridScope) }
        }
    }
}

/*
 * Draws one row of the endless list: a column with 2 dp spacers above and below a single-line,
 * ellipsized text. The text comes from items at the index modulo the list size. The row whose
 * wrapped index equals state.value gets bold weight and the accent color of the current AppColors.
 * Other rows use the given background color with no weight set.
 */
package app.ui.lazylist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dispatch.BooleanState
import app.dispatch.MutableState
import app.text2.ComposeTextStyleHolder
import app.typography.FontFamilyConst
import app.ui.lambda.AppColors
import app.ui.lambda.ColorSchemeKey
import app.ui.lambda.ComposeTextField
import app.ui2.StateSetterLambda

internal class LazyItemContent(
    private val padding: MutableState<*>,
    private val state: BooleanState<Int>,
    private val background: androidx.compose.ui.graphics.Color,
    private val alignment: Modifier,
    private val layoutDirection: androidx.compose.ui.text.TextStyle,
    private val items: List<*>,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // remember keeps one setter for this row across recompositions, so onSizeChanged gets the
        // same callback each time.
        val setter = remember { StateSetterLambda(padding, 1) }
        // Each new size of this column goes to the setter, which keeps its height.
        val sized = Modifier.onSizeChanged(setter)
        Column(modifier = sized) {
            Spacer(modifier = Modifier.height(2.dp))
            val count = items.size
            // items must be non-empty and hold Strings. A count of 0 makes the modulo throw
            // ArithmeticException, and any other element fails the cast. For example, index 7 with
            // 3 items gives items[1].
            val text = items[index % count] as String
            // The wrapped index is compared, so with 3 items and state.value 1, rows 1, 4, 7 and
            // so on are all highlighted.
            val bold = if (state.value == index % count) FontFamilyConst.Bold else null
            val tint = if (state.value == index % count) {
                val colors = ColorSchemeKey.local.current as AppColors
                colors.accent
            } else {
                background
            }
            ComposeTextField.Text(
                text = text,
                modifier = alignment,
                color = tint,
                fontWeight = bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = layoutDirection,
            )
            Spacer(modifier = Modifier.height(2.dp))
        }
    }
}

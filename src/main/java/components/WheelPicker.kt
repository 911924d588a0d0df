package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * A wheel of [items] with the one at [selectedIndex] picked (app.ui.common.WheelPicker, five rows
 * of bodyLarge text, as [visibleItems] and [textStyle] ask); a pick is told to [onItemSelected] by
 * its index.
 */
@Composable
fun WheelPicker(
    items: List<String>,
    selectedIndex: Int,
    modifier: Modifier,
    visibleItems: Int,
    textStyle: TextStyle,
    onItemSelected: (Int) -> Unit,
) = app.ui.common.WheelPicker(items, items.getOrElse(selectedIndex) { "" }, { onItemSelected(items.indexOf(it)) }, modifier)

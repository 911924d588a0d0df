package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The wheel of [items] (app.ui.common.WheelPicker, five rows tall, [visibleCount] is its row count)
 * starting at [selectedIndex]; a pick is shown and told to [onSelect] by index.
 */
@Composable
fun WheelPicker(items: List<String>, visibleCount: Int, selectedIndex: Int, onSelect: (Int) -> Unit) {
    var picked by remember { mutableIntStateOf(selectedIndex) }
    app.ui.common.WheelPicker(items, items.getOrElse(picked) { "" }, { item ->
        picked = items.indexOf(item)
        onSelect(picked)
    })
}

@file:JvmName("ListComposables")

package app.ui.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.list.ListModel
import app.list.ListOptions
import java.text.DateFormat
import java.util.Date

/** [ItemList] over the rows of [model]. */
@Composable
fun GroupedList(
    modifier: Modifier = Modifier,
    model: ListModel,
    itemContent: @Composable (Any?) -> Unit,
    trailingContent: (@Composable (Any?) -> Unit)? = null,
    enabled: Boolean = true,
    text: String? = null,
    time: Long? = null,
    secondaryText: String? = null,
    options: ListOptions? = null,
) = ItemList(modifier, model.items, itemContent, MaterialTheme.typography.titleMedium, enabled, text, time, secondaryText, options, trailingContent)

/** Each of [items] in a row: its [itemContent], then its [trailingContent]; dimmed unless [enabled]. */
@Composable
fun ItemList(
    modifier: Modifier = Modifier,
    items: List<*>,
    itemContent: @Composable (Any?) -> Unit,
    textStyle: TextStyle = MaterialTheme.typography.titleMedium,
    enabled: Boolean = true,
    text: String? = null,
    time: Long? = null,
    secondaryText: String? = null,
    options: ListOptions? = null,
    trailingContent: (@Composable (Any?) -> Unit)? = null,
) {
    Column(modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.38f)) {
        if (text != null) Text(text, Modifier.padding(horizontal = 16.dp), style = textStyle)
        if (secondaryText != null) Text(secondaryText, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodyMedium)
        if (time != null) Text(DateFormat.getDateTimeInstance().format(Date(time)), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelSmall)
        items.forEach { item ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Row(Modifier.weight(1f)) { itemContent(item) }
                trailingContent?.invoke(item)
            }
        }
    }
}

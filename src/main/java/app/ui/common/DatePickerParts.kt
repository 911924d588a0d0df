package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.flow.Flow

/** [percent] percent of the window's width. */
@Composable
fun responsiveDp(percent: Int): Dp = AppUiHelpers.scaledDp(percent)

/** Hands each value [flow] sends to [onEvent] while the caller is shown. */
@Composable
fun <T> CollectEvents(flow: Flow<T>, onEvent: suspend (T) -> Unit) {
    LaunchedEffect(flow) { flow.collect { onEvent(it) } }
}

/** The height of five picker rows, with the wheels centred on the highlight band. */
@Composable
fun PickerContainer(content: @Composable BoxScope.() -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().height(PICKER_ROW * 5), contentAlignment = Alignment.Center, content = content)
}

/**
 * A column of [items], two rows above and below the [selected] one, which is bold and scrolled to
 * the middle; a click on a row reports its item through [onSelected].
 */
@Composable
fun WheelPicker(items: List<String>, selected: String, onSelected: (String) -> Unit, modifier: Modifier = Modifier) {
    val listState = rememberLazyListState()
    val selectedIndex = items.indexOf(selected)
    LaunchedEffect(selectedIndex, items) { if (selectedIndex >= 0) listState.scrollToItem(selectedIndex) }
    LazyColumn(
        modifier = modifier.height(PICKER_ROW * 5),
        state = listState,
        contentPadding = PaddingValues(vertical = PICKER_ROW * 2),
    ) {
        itemsIndexed(items) { index, item ->
            Box(
                modifier = Modifier.fillMaxWidth().height(PICKER_ROW).clickable { onSelected(item) },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = item,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal,
                    color = if (index == selectedIndex) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}

/** A picker row's height: the highlight band behind the selected row is as tall. */
private val PICKER_ROW = 36.dp

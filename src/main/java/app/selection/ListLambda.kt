/*
 * Builds two lazy-list items for a tag section. The first is a FlowRow of mode chips that writes
 * its measured size into the caller's rowSize state and forwards chip picks to onSelect. The
 * second is a FlowRow of profile tags, each of which is visible only while the mode is Shown and
 * enters on a staggered delay. Both rows animate their own size when their content changes.
 */
package app.selection

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.animation.AnimatedEntry
import app.profile3.ProfileTag
import app.tags.ModeChips
import app.tags.TagChip
import app.tags.TagsMode

/**
 * rowSize is written each time the row's laid-out size changes, including its first measurement,
 * so the caller always holds the row's latest size.
 */
@OptIn(ExperimentalLayoutApi::class)
internal fun measuredModesItem(
    rowSize: MutableState<IntSize>,
    mode: State<TagsMode>,
    onSelect: (TagsMode) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    FlowRow(
        modifier = Modifier.fillMaxWidth().animateContentSize().onSizeChanged { rowSize.value = it }
    ) {
        ModeChips(mode.value, onSelect)
    }
}

@OptIn(ExperimentalLayoutApi::class)
internal fun profileTagsItem(
    tags: State<List<ProfileTag>>,
    mode: State<TagsMode>,
    onTagClick: (ProfileTag) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
    FlowRow(modifier = Modifier.fillMaxWidth().animateContentSize()) {
        // The delay is index × 100 + 100 ms, so the first tag starts at 100 ms and the fourth at
        // 400 ms, and the fourth finishes at 700 ms with the 300 ms duration.
        tags.value.forEachIndexed { index, tag ->
            // Each tag appears 100 ms after the previous one.
            AnimatedEntry(
                visible = mode.value == TagsMode.Shown,
                durationMillis = 300,
                delayMillis = index * 100 + 100
            ) {
                TagChip(tag, onTagClick)
            }
        }
    }
    Spacer(Modifier.height(8.dp))
}

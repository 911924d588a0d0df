package app.tags

import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.profile3.ProfileTag

/** Whether the profile's tags are shown in the selection list. */
enum class TagsMode { Hidden, Shown }

/** One chip per mode; the current mode's chip is selected, a click picks that mode. */
@Composable
fun ModeChips(mode: TagsMode, onSelect: (TagsMode) -> Unit) {
    TagsMode.entries.forEach { entry ->
        FilterChip(selected = mode == entry, onClick = { onSelect(entry) }, label = { Text(entry.name) })
    }
}

/** A profile tag as a chip; a click hands the tag on. */
@Composable
fun TagChip(tag: ProfileTag, onClick: (ProfileTag) -> Unit) {
    AssistChip(onClick = { onClick(tag) }, label = { Text(tag.title) })
}

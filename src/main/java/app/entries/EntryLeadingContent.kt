package app.entries

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.selection.SelectionItem

/** A selectable entry's leading mark: its title's initial. */
class EntryLeadingContent(private val entry: SelectionItem, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = B0.composeWith(composer) { Text(entry.title.take(1)) }
}

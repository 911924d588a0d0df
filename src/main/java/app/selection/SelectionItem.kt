package app.selection

/** A chosen entry as a list row shows it: its [title]. */
data class SelectionItem(val title: String)

package app.selection

/** A chosen entry as a list row shows it: its [title]; [id] tells it from the others. */
data class SelectionItem(val title: String, val id: String? = null)

/** The tutorial file's name for the same entry. */
typealias SelectableEntry = SelectionItem

package app.lists

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The pickers' selectable row of a leading mark and a title (app.ui.lists.SelectableRows.selectableEntry). */
fun SelectableRow(modifier: Modifier?, title: String, description: String?, selected: Boolean, leading: Any, trailing: Any?, onClick: () -> Unit, composer: Composer, changed: Int) =
    app.ui.lists.SelectableRows.selectableEntry(modifier, title, description, selected, leading, trailing, onClick, composer, changed)

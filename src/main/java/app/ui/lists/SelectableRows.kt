package app.ui.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The pickers' selectable rows (compiled forms), which the rows name `app.camera.ui.CameraLensComponents` (a file class there, which Kotlin can't call through). */
object SelectableRows {
    /** A row of [title] with a radio mark showing [selected]; a tap calls [onClick]. */
    @JvmStatic
    fun selectableRow(modifier: Modifier?, title: String, description: String?, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        B0.composeWith(composer) { app.ui.ListItem(modifier, title, description, selected, onClick) }
    }

    /** A row of the [leading] content (a compiled `() -> Unit`), [title] and a radio mark showing [selected]; a tap calls [onClick]. */
    @JvmStatic
    fun selectableEntry(
        modifier: Modifier?,
        title: String,
        description: String?,
        selected: Boolean,
        leading: Any,
        trailing: Any?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val leadingContent = leading as @Composable () -> Unit
        B0.composeWith(composer) {
            Row(
                modifier = (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                leadingContent()
                Text(text = title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                RadioButton(selected = selected, onClick = onClick)
            }
        }
    }
}

/** The pickers' card around a row (compiled form), which ItemsLambda names `app.ui.common.AppUiHelpers.cardContainer`. */
object ListCards {
    /** A full-width card holding [content] (a compiled `() -> Unit`). */
    @JvmStatic
    fun cardContainer(content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val cardContent = content as @Composable () -> Unit
        B0.composeWith(composer) { androidx.compose.material3.Card(Modifier.fillMaxWidth()) { cardContent() } }
    }
}

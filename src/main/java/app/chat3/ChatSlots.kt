package app.chat3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Asks the chat for its older messages (the list's trailing button). */
object LoadMoreMessages : ViewAction()

/** A round button showing [icon] (an arrow up when none is given). */
@Composable
fun ActionButton(icon: ImageVector?, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(icon ?: Icons.Filled.KeyboardArrowUp, contentDescription = null)
    }
}

/** The chat's bottom sheet body: [content] in a padded full-width column. */
@Composable
fun SheetContainer(content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), content = content)
}

/** The sheet's actions: a close button (ClearPreview closes the photo sheet and the camera). */
@Composable
fun SheetActions(onAction: (ViewAction) -> Unit) {
    ActionButton(Icons.Filled.Close) { onAction(ClearPreview) }
}

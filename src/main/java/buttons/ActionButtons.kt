package buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The action button action.ActionLambda's last kind shows: an icon button calling [onClick]. */
object ActionButtons {
    @JvmStatic
    @Composable
    fun actionButton(modifier: Modifier, onClick: () -> Unit) {
        IconButton(onClick = onClick, modifier = modifier) { Icon(Icons.Default.MoreVert, contentDescription = null) }
    }
}

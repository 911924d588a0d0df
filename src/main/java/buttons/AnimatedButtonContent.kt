package buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The retry icon button's content: the refresh icon. */
object AnimatedButtonContent {
    @JvmField
    val icon: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = null) }
}

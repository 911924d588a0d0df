package content

import B0.composeWith
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The gallery page's info button icon: filled while the page's label shows, outlined otherwise. */
class ActionIcon(private val modifier: Modifier, private val showLabel: Boolean, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeWith(composer) {
            Icon(if (showLabel) Icons.Filled.Info else Icons.Outlined.Info, contentDescription = "info", modifier = modifier)
        }
    }
}

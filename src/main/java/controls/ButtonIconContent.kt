package controls

import B0.composeWith
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The gallery slot's button icon (kinds 1 and 2, the control-sized and icon-sized buttons): the info icon. */
class ButtonIconContent(private val modifier: Modifier, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeWith(composer) {
            Icon(Icons.Outlined.Info, contentDescription = "info", modifier = modifier)
        }
    }
}

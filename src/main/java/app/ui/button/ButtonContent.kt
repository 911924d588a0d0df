package app.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.picker.ConfirmButtonLabel

/** The drink picker's button label: a spinner while the save runs, else "confirm". */
class ButtonContent(private val pending: State<*>, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        B0.composeWith(composer) { ConfirmButtonLabel(pending) }
}

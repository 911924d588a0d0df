package app.ui.action

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The screens' main action button: `buttons.ActionRow.Button` (app.ui.components.PrimaryButton) under the name ShowCaseScreen calls. */
object ActionButtons {
    /**
     * ActionButton(modifier, enabled = true, onClick, icon = null, content) in compiled form: [defaults]
     * bit 2 leaves enabled to its default; [content] is the composable lambda of the button's row.
     */
    @JvmStatic
    fun ActionButton(
        modifier: Modifier,
        enabled: Boolean,
        onClick: () -> Unit,
        icon: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = buttons.ActionRow.Button(modifier, enabled, onClick, icon, content, composer, changed, defaults and 2)
}

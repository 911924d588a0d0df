package app.ui.action

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.PrimaryButton

/** The screens' main action button (app.ui.components.PrimaryButton). */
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
    ) {
        @Suppress("UNCHECKED_CAST")
        val row = content as Function3<RowScope, Composer, Int, Unit>
        val body: @Composable RowScope.() -> Unit = { row.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        B0.composeWith(composer) { PrimaryButton(modifier, if (defaults and 2 != 0) true else enabled, onClick, body) }
    }
}

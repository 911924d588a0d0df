package app.ui.action

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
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
        // A compiled composable lambda is called through its own three-argument invoke.
        val body: @Composable RowScope.() -> Unit = if (content is ComposableLambda) {
            { content.invoke(this, currentComposer, 0) }
        } else {
            @Suppress("UNCHECKED_CAST")
            val row = content as Function3<RowScope, Composer, Int, Unit>
            { row.invoke(this, currentComposer, 0) }
        }
        B0.composeWith(composer) { PrimaryButton(modifier, if (defaults and 2 != 0) true else enabled, onClick, body) }
    }
}

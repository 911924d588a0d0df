package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The sheets' full-width action button ([app.ui.components.PrimaryButton]). */
object ActionRow {
    /**
     * Compiled form of Button(modifier, enabled = true, onClick, icon = null, content); bit n of
     * [defaults] leaves parameter n at its default. [content] is a compiled `RowScope.() -> Unit`.
     */
    @JvmStatic
    fun Button(
        modifier: Modifier?,
        enabled: Boolean,
        onClick: () -> Unit,
        icon: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val label = app.ui.lambda.ComposableSlots.scoped<RowScope>(content)
        B0.composeWith(composer) {
            app.ui.components.PrimaryButton(
                modifier = if (defaults and 0x1 != 0 || modifier == null) Modifier else modifier,
                enabled = if (defaults and 0x2 != 0) true else enabled,
                onClick = onClick,
                content = label,
            )
        }
    }
}

package app.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The app's primary button (app.ui.components.PrimaryButton) in compiled form; bit 2 of [default] leaves it enabled. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AppButton(modifier: Modifier?, enabled: Boolean, onClick: () -> Unit, shape: Any?, content: Any, composer: Composer, changed: Int, default: Int) {
    val body = content as @Composable RowScope.() -> Unit
    B0.composeWith(composer) { app.ui.components.PrimaryButton(modifier ?: Modifier, if (default and 2 != 0) true else enabled, onClick, body) }
}

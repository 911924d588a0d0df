package app.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screens' main action button ([app.ui.components.PrimaryButton]), held disabled while [loading]. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    loading: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = app.ui.components.PrimaryButton(modifier, !loading, onClick, content)

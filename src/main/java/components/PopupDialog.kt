package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The verify screen's action button (AlertCards.VerifyContent): [content] on a material3 Button calling [onClick]. */
@Composable
fun PopupDialog(modifier: Modifier, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
    Button(onClick = onClick, modifier = modifier, content = content)

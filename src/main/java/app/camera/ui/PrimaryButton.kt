package app.camera.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screen's main action: [text] on a filled button, enabled only with an [onClick] (none while loading). */
@Composable
fun PrimaryButton(modifier: Modifier, text: String, onClick: (() -> Unit)? = null) {
    Button(onClick = { onClick?.invoke() }, modifier = modifier, enabled = onClick != null) {
        Text(text)
    }
}

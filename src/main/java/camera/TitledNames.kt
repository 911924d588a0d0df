package camera

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The titled top bar with its back button (app.camera.ui's titledSection). */
@Composable
fun titledActionButton(modifier: Modifier, title: String, onClick: () -> Unit) =
    app.camera.ui.titledSection(modifier, title, onClick)

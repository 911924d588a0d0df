package splash

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource

// The app's string resources read as text, under the names this package's callers use.
@Composable
fun StringResource.resolve(): String = org.jetbrains.compose.resources.stringResource(this)

/** Typography.i: R8's name for the ninth style field, titleSmall. */
val androidx.compose.material3.Typography.i: androidx.compose.ui.text.TextStyle
    get() = titleSmall

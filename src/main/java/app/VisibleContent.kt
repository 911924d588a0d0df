package app

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** What the splash shows while its content is visible: the loading indicator. */
@Composable
fun VisibleContent() {
    CircularProgressIndicator()
}

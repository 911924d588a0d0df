package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.lambda.ProgressIndicator

/** The loading indicator the lists show while a page loads: the circular progress indicator. */
@Composable
fun LoadingIndicator(modifier: Modifier) {
    ProgressIndicator.circular(modifier)
}

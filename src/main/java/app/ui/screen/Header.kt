package app.ui.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The blank strip heading a list: it is handed nothing to show. */
@Composable
fun Header() {
    Spacer(Modifier.fillMaxWidth().height(8.dp))
}

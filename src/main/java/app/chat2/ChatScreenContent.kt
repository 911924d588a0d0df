/*
 * Draws one row with the title in small body text. A secondary-coloured badge with the state's
 * imCount follows after an 8 dp gap, but only when timerValue is 1 and that count is positive.
 */
package app.chat2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ChatScreenContent(
    title: String,
    timerValue: Int,
    state: MutableState<ChatsUiState>
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, style = MaterialTheme.typography.bodySmall)
        // Index 1 shows a badge while requestCount is above zero.
        if (timerValue == 1 && state.value.imCount > 0L) {
            Spacer(modifier = Modifier.width(8.dp))
            Badge(containerColor = MaterialTheme.colorScheme.secondary) {
                Text(text = state.value.imCount.toString())
            }
        }
    }
}

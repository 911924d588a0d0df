package components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** The separator line the reward lists draw between rows (Material 3's HorizontalDivider). */
@Composable
fun drawSeparator() {
    HorizontalDivider()
}

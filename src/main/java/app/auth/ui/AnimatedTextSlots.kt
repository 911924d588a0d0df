/*
 * Renders one error message string as full-width, centered, error-colored bodyMedium text, and the
 * index fixed at construction picks the branch. Only index 1 changes the output, by letting the
 * text direction follow the content of the string. Indices 0, 2 and any other value produce the
 * same text. The companion holds four shared instances, one for each index from 0 to 3, so index 3
 * is served by the else branch.
 */
package app.auth.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection

/**
 * Holds only the index, which is read again on every invocation to choose the branch.
 */
class AnimatedTextSlots(val index: Int) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        targetValue: String,
    ) {
        when (index) {
            0 -> {
                val style = MaterialTheme.typography
                Text(
                    text = targetValue,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = style.bodyMedium,
                )
            }
            1 -> {
                // TextDirection.Content takes the direction from the string itself, so a
                // right-to-left message is laid out right-to-left even when the surrounding layout
                // is left-to-right.
                val textStyle = MaterialTheme.typography.bodyMedium.copy(textDirection = TextDirection.Content)
                Text(
                    text = targetValue,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = textStyle,
                )
            }
            2 -> {
                val typography = MaterialTheme.typography
                Text(
                    text = targetValue,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = typography.bodyMedium,
                )
            }
            else -> {
                val typography = MaterialTheme.typography
                Text(
                    text = targetValue,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = typography.bodyMedium,
                )
            }
        }
    }

    companion object {
        val slot0 = AnimatedTextSlots(0)
        val slot1 = AnimatedTextSlots(1)
        val slot2 = AnimatedTextSlots(2)
        val slot3 = AnimatedTextSlots(3)
    }
}

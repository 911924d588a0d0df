/*
 * Renders the content of one of six buttons, chosen by a fixed index: a sign-in label, a progress
 * indicator, a secondary sign-in label, cancel, retry, or continue. Every text branch calls
 * prepareText before it composes its primary-colored Text, and the progress branch does not. The
 * companion keeps one shared instance for each index from 0 to 5, so slot5 reaches the else
 * branch.
 */
package app.auth.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.text.prepareText
import app.util.Errors

class ButtonSlots(val index: Int) {

    @Composable
    operator fun invoke(scope: Any) {
        when (index) {
            0 -> {
                prepareText()
                // Here the color is set through a copy of the style, while the other branches pass
                // color directly; the result is the primary color either way.
                Text(
                    text = Errors.signIn.resolve(),
                    style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.primary),
                )
            }
            1 -> {
                // A default-sized spinner with no label, so the button shows no text in this slot.
                CircularProgressIndicator()
            }
            2 -> {
                prepareText()
                Text(
                    text = Errors.secondarySignIn.resolve(),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            3 -> {
                prepareText()
                Text(
                    text = Errors.cancel.resolve(),
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            4 -> {
                prepareText()
                Text(
                    text = Errors.retry.resolve(),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            else -> {
                prepareText()
                Text(
                    text = Errors.continueLabel.resolve(),
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }

    companion object {
        val slot0 = ButtonSlots(0)
        val slot1 = ButtonSlots(1)
        val slot2 = ButtonSlots(2)
        val slot3 = ButtonSlots(3)
        val slot4 = ButtonSlots(4)
        val slot5 = ButtonSlots(5)
    }
}

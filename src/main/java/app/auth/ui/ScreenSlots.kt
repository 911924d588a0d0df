/*
 * Renders one piece of a screen, chosen by a fixed index: a titled divider, a large progress
 * indicator, a message or a centered hint, or, for the fallback index, a set of window insets for
 * the top bar. Indices 0 and 2 draw the same titled divider with different spacing. Indices 1, 4,
 * 6 and 8 draw the same spinner, and 5 and 7 show the same hint. The composable returns Any
 * because only the fallback branch yields a value. The companion keeps one instance for each index
 * from 0 to 9, and slot9 reaches the fallback.
 */
package app.auth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.appearance.Icon2Sizes as Icon2
import app.ui.text.prepareText
import app.util.Errors

class ScreenSlots(val index: Int) {

    /**
     * For indices 0 through 8 the branch emits UI and the result is Unit; a caller that needs the
     * insets must use another index, such as 9, and cast the result.
     */
    @Composable
    operator fun invoke(): Any {
        // Worked case for the fallback: if the system bars report 48dp of bottom padding, the
        // result is the top app bar insets with a bottom of -48dp added.
        return when (index) {
            0 -> {
                // Only 8dp of space above and none below, against 32dp above and below in slot 2.
                Box(Modifier.padding(top = 8.dp).fillMaxWidth()) {
                    HorizontalDivider(
                        modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
                        color = MaterialTheme.colorScheme.outline,
                    )
                    // Label drawn over the divider line
                    val labelModifier = Modifier.align(Alignment.Center)
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(start = 8.dp, end = 8.dp)
                    // Box stacks its children in order, so this Text is drawn over the divider;
                    // its surface background hides the line behind the title and leaves an 8dp gap
                    // on each side.
                    prepareText()
                    Text(
                        text = Errors.title.resolve(),
                        modifier = labelModifier,
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                    )
                }
            }
            // Sized by Icon2.largeIconSize instead of the default indicator size; slots 4, 6 and 8
            // repeat this exactly.
            1 -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(Icon2.largeIconSize()),
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            2 -> {
                Box(Modifier.padding(vertical = 32.dp).fillMaxWidth()) {
                    HorizontalDivider(
                        modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
                        color = MaterialTheme.colorScheme.outline,
                    )
                    // Label drawn over the divider line
                    val labelModifier = Modifier.align(Alignment.Center)
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(start = 8.dp, end = 8.dp)
                    prepareText()
                    Text(
                        text = Errors.title.resolve(),
                        modifier = labelModifier,
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                    )
                }
            }
            // Unlike the other text branches, this one composes its Text without calling
            // prepareText first.
            3 -> {
                Text(
                    text = Errors.message.resolve(),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            4 -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(Icon2.largeIconSize()),
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            // Without fillMaxWidth, TextAlign.Center centers lines only within the Text's own
            // width, which matters for hints that wrap onto several lines; slot 7 is identical.
            5 -> {
                prepareText()
                Text(
                    text = Errors.hint.resolve(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            6 -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(Icon2.largeIconSize()),
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            7 -> {
                prepareText()
                Text(
                    text = Errors.hint.resolve(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            8 -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(Icon2.largeIconSize()),
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            else -> {
                // Top app bar insets minus the system bars' bottom padding
                TopAppBarDefaults.windowInsets.add(
                    WindowInsets(bottom = -WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()),
                )
            }
        }
    }

    companion object {
        val slot0 = ScreenSlots(0)
        val slot1 = ScreenSlots(1)
        val slot2 = ScreenSlots(2)
        val slot3 = ScreenSlots(3)
        val slot4 = ScreenSlots(4)
        val slot5 = ScreenSlots(5)
        val slot6 = ScreenSlots(6)
        val slot7 = ScreenSlots(7)
        val slot8 = ScreenSlots(8)
        val slot9 = ScreenSlots(9)
    }
}

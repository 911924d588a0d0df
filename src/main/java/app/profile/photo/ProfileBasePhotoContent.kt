/*
 * Renders one piece of the profile photo screen, chosen by a fixed index, from a single untyped
 * MutableState whose value it casts to the type that index expects. Index 0 reads the message of a
 * ProfileBasePhotoState. Indexes 1 to 4 and 6 read a Number and draw a bottom spacer. Index 7
 * draws a button label through TextRenderer, with padding based on screen width. Every other index
 * shows the message of a nullable Result as centred error text. Reading stateValue.value during
 * composition makes Compose recompose this part when the state changes.
 */
package app.profile.photo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.camera.ui.TextRenderer
import units.toDp
import util.Errors
import util.Result
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize

class ProfileBasePhotoContent(
    val stateValue: MutableState<*>,
    val index: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        // The caller must pair index with a matching state value. Each branch casts
        // stateValue.value to its own type, so a value of another type throws when that branch
        // composes.
        when (index) {
            0 -> {
                // Shows the state's message string directly, in error colour and bodyMedium style,
                // while the Result branches resolve their text through asString.
                Text(
                    (stateValue.value as ProfileBasePhotoState).message,
                    Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            5 -> {
                // A null Result and a null message both fall back to an empty string, so the
                // full-width Text stays in the layout with no visible text.
                Text(
                    text = (stateValue.value as Result?)?.message?.asString()
                        ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center
                )
            }

            1, 2, 3, 4, 6 -> {
                // Spacer covering the given offset, the bottom system inset and a 16dp margin
                val insets = WindowInsets.navigationBars
                val density = LocalDensity.current
                // getBottom returns pixels for the given density, and toDp inside the density
                // scope turns them into dp so they can be added to the other dp values.
                val bottomInset = with(density) { insets.getBottom(density).toDp() }
                // For example, a value for which toDp gives 40dp, plus a 24dp navigation bar and
                // the 16dp margin, yields an 80dp spacer.
                Spacer(
                    modifier = Modifier.height(
                        toDp((stateValue.value as Number).toFloat()) + bottomInset + 16.dp
                    )
                )
            }

            7 -> {
                // Widths fall into buckets with strict upper bounds: below 250dp is compact, 250dp
                // to 399dp is medium, 400dp to 599dp is expanded, and 600dp or more is large.
                val screenWidth = LocalConfiguration.current.screenWidthDp.dp
                val windowSize = when {
                    screenWidth < 250.dp -> CompactWindowSize()
                    screenWidth < 400.dp -> MediumWindowSize()
                    screenWidth < 600.dp -> ExpandedWindowSize()
                    else -> LargeWindowSize()
                }
                // Only the large bucket changes the padding: a 320dp screen gets 32dp on each
                // side, and a 600dp screen gets 36dp.
                val horizontalPadding = when (windowSize) {
                    is CompactWindowSize, is MediumWindowSize, is ExpandedWindowSize -> 32.dp
                    is LargeWindowSize -> 36.dp
                }
                val modifier = Modifier.padding(horizontal = horizontalPadding)
                val text = Errors.buttonLabel.asString()
                // This may be null. It is passed to TextRenderer unchanged, together with the
                // white text colour.
                val result = stateValue.value as Result?
                val typography = MaterialTheme.typography
                val textColor = Color.White
                TextRenderer(
                    modifier,
                    text,
                    typography.titleSmall.copy(color = textColor),
                    result,
                    textColor
                )
            }

            // Indexes 8, 9 and 10 draw the same centred error text as index 5.
            8 -> {
                Text(
                    text = (stateValue.value as Result?)?.message?.asString()
                        ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center
                )
            }

            9 -> {
                Text(
                    text = (stateValue.value as Result?)?.message?.asString()
                        ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center
                )
            }

            10 -> {
                Text(
                    text = (stateValue.value as Result?)?.message?.asString()
                        ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center
                )
            }

            else -> {
                // This also covers negative indexes and any index above 10, with the same Result
                // text as index 5.
                Text(
                    text = (stateValue.value as Result?)?.message?.asString()
                        ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

}

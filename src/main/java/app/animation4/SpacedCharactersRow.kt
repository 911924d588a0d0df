/*
 * Draws a row of four bordered cells that spell out the first characters of labelSource, as
 * decoration content that receives the inner text field slot. The constructor fixes the layout
 * mode: when weighted, the row fills the width and the four cells share it equally as squares;
 * otherwise the row and each cell get fixed dp sizes from itemWidth, spacing and padding.
 */
package app.animation4

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.shapes.cellShape

class SpacedCharactersRow(
    private val weighted: Boolean,
    private val itemWidth: Float,
    private val spacing: Float,
    private val padding: Float,
    private val labelSource: TextFieldValue
) {
    // Shows the first four characters of the value, one per bordered cell.
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // In the fixed mode each cell slot counts as spacing plus padding, so with spacing 40 and
        // padding 8 the row is 192 dp wide, of which four 40 dp cells and three 8 dp gaps take 184
        // dp.
        val spacingAmount = spacing + padding
        // itemWidth sets the row height in both modes; only the width rule changes.
        val modifier = if (weighted) Modifier.fillMaxWidth().height(itemWidth.dp)
        else Modifier.size((spacingAmount * 4).dp, itemWidth.dp)
        Row(
            modifier,
            horizontalArrangement = Arrangement.spacedBy(padding.dp),
            verticalAlignment = N0.c_2.j
        ) {
            // The cell count is fixed at four, so characters past the fourth are never shown.
            repeat(4) { index ->
                val cellModifier = if (weighted) Modifier.padding(16.dp).weight(1f).aspectRatio(1f)
                    .border(1.dp, MaterialTheme.colorScheme.primary, cellShape)
                else Modifier.size(spacing.dp, itemWidth.dp)
                    .border(1.dp, MaterialTheme.colorScheme.primary, cellShape)
                Box(cellModifier, contentAlignment = N0.c_2.e) {
                    // labelSource is a constructor value, so the cells only show a new text once a
                    // new row object is built with it.
                    val text = labelSource.text
                    // getOrNull returns null past the end of the text, so "ab" fills the first two
                    // cells and leaves the other two empty.
                    val char = text.getOrNull(index)
                    Text(
                        char?.toString() ?: "",
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }
    }
}

package app.camera.ui

import B0.composeWith
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.result.DismissEvent
import app.result.Result

/**
 * A button's label: while its request is still running (a [DismissEvent] result) a progress
 * indicator in the label's colour stands in its place, otherwise the text in [style] and [color].
 */
object TextRenderer {
    @Composable
    operator fun invoke(modifier: Modifier?, text: String, style: TextStyle, result: Result?, color: Color) {
        if (result is DismissEvent) {
            CircularProgressIndicator(modifier = modifier ?: Modifier, color = color)
        } else {
            Text(text, modifier ?: Modifier, color = color, style = style)
        }
    }

    /**
     * The compiled form: [color] is the packed colour value; bit 0 of [defaults] leaves [modifier]
     * out.
     */
    @JvmStatic
    fun render(
        modifier: Modifier?,
        text: String,
        style: TextStyle,
        result: Result?,
        color: Long,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val givenModifier = if (defaults and 1 != 0) null else modifier
        composeWith(composer) { invoke(givenModifier, text, style, result, Color(color.toULong())) }
    }
}

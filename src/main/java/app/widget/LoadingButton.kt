package app.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.resources.Resource
import app.resources.ResourceLoading

/** A button's face: its label, or a small progress indicator while [resource] is loading. */
object LoadingButton {
    /** Bit 0 of [default] leaves the modifier at its default. */
    @JvmStatic
    fun render(
        modifier: Modifier?, text: String, style: TextStyle, resource: Resource<*>?, color: Color,
        composer: Composer, changed: Int, default: Int
    ) {
        B0.composeWith(composer) {
            Box(if (default and 1 != 0 || modifier == null) Modifier else modifier, contentAlignment = Alignment.Center) {
                if (resource is ResourceLoading<*>) {
                    CircularProgressIndicator(Modifier.size(24.dp), color = color, strokeWidth = 2.dp)
                } else {
                    Text(text, color = color, style = style)
                }
            }
        }
    }
}

package app.ui3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.graphics.GraphicSource

/** [graphic] drawn in [modifier] tinted [tint] (a packed colour), in the compiled form its restart lambda calls. */
@Suppress("UNCHECKED_CAST")
fun TintedGraphic(graphic: GraphicSource, modifier: Modifier, tint: Long, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { Icon(graphic, null, modifier, Color(tint.toULong())) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

package app.image

import B0.composeWith
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale

/** Foundation's Image in compiled form (explicit Composer, $changed and $default masks). */
object Images {
    /** Image(painter, …) as Nc.b_2.e. */
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int
    ) = Nc.b_2.e(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)

    /** Image(imageVector, contentDescription, modifier, colorFilter = colorFilter) with the other parameters at their defaults. */
    @JvmStatic
    fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, colorFilter: ColorFilter?,
        composer: Composer, changed: Int, default: Int
    ) {
        composeWith(composer) {
            Image(imageVector, contentDescription, modifier ?: Modifier, colorFilter = colorFilter)
        }
    }
}

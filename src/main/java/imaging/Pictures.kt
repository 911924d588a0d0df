package imaging

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Image in compiled form (Nc.b_2.e): bits 3..6 of [default] take the defaults. */
object Pictures {
    @JvmStatic
    fun show(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int
    ) = Nc.b_2.e(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)
}

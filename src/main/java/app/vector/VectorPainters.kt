package app.vector

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource(resource) in compiled form. */
object VectorPainters {
    @JvmStatic
    fun rememberPainter(resource: VectorImage, composer: Composer, changed: Int): Painter = Oc.n_2.b(resource, composer, changed)
}

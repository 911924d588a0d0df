@file:Suppress("UNCHECKED_CAST")

package Ab

import B0.composeWith
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** androidx.compose.foundation.CanvasKt, one of the holders R8 merged into this class. */
object b_2 {
    /** Canvas(modifier, onDraw) in compiled form; [onDraw] is the DrawScope block as a Function1. */
    @JvmStatic
    fun F(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
        val block = onDraw as DrawScope.() -> Unit
        composeWith(composer) { Canvas(modifier, block) }
    }
}

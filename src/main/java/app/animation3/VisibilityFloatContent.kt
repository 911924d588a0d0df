/*
 * Content lambda with AnimatedVisibility's content shape: each call draws a ProgressIndicator in
 * the captured color, using a modifier that c_2.j builds from padding.
 */
package app.animation3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.lambda.ProgressIndicator

internal class VisibilityFloatContent(
    val color: Long,
    val padding: Float,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: Composer,
        p3: Int,
    ) {
        val modifier = c_2.j(Modifier, padding)
        // Only the composer p2 is passed on; the scope p1 and the int p3 are unused.
        ProgressIndicator(0.0f, 0, 0, 28, color, 0L, p2, modifier)
    }
}

/*
 * Content lambda with AnimatedVisibility's content shape: each call renders the captured text
 * through ComposeTextField in the captured color and style, passes the composer on, and ignores
 * the scope and p3.
 */
package app.animation3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.ui.lambda.ComposeTextField
import app.text2.P_2

internal class VisibilityTextContent(
    val text: String,
    val color: Long,
    val style: androidx.compose.ui.text.TextStyle,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: Composer,
        p3: Int,
    ) {
        // Apart from text, color, style and the composer, every argument is a fixed value, so a
        // change to the rendering must be made by editing these constants.
        ComposeTextField(
            text,
            null,
            color,
            0L,
            null,
            null,
            null,
            0L,
            null,
            H1.k(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            p2,
            0,
            0,
            65018,
        )
    }
}

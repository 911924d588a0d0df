/*
 * Draws one ripple frame. First comes a brush-filled circle at centerState, with a radius of
 * rippleProgress times waveHeight. Fading rings follow around the center of bounds. Last, a
 * cleared disc of maxRadius is drawn over them.
 */
package app.showcase

import B0.g0_2
import U0.r_2
import java.util.ArrayList
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill

class RippleCanvas(
    private val rippleProgress: Z.d_2,
    private val brush: U0.n_2,
    private val ringFractions: ArrayList<Float>,
    private val maxRadius: Float,
    private val bounds: T0.d_2,
    private val centerState: g0_2<T0.c_2>,
    private val waveHeight: g0_2<Float>,
    private val rippleRadius: Int,
) : (W0.d_2) -> Unit {
    override fun invoke(p1: W0.d_2) {
        val centerOffset = centerState.value
        val currentMaxRadius = waveHeight.value
        val progress = (rippleProgress.value as Number).toFloat() * currentMaxRadius
        p1.drawCircle(brush, progress, centerOffset, 0.9f, Fill, null, BlendMode.SrcOver)
        for (fraction in ringFractions) {
            // Example: rippleRadius 40 and fraction 0.25 give radius 20 drawn at alpha 0.75, so
            // larger fractions give wider, fainter rings.
            val radius = rippleRadius * fraction * 2f
            p1.drawCircle(r_2(r_2.f), radius, bounds.center, 1f - fraction)
        }
        // This is drawn last so that BlendMode.Clear erases whatever the earlier circles left
        // inside maxRadius around the center of bounds.
        p1.drawCircle(Color.Transparent, maxRadius, bounds.center, blendMode = BlendMode.Clear)
    }
}

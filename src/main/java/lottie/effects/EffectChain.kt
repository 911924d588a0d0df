/*
 * Applies each of the layer's effects to the paint, from the last in the list to the first, then
 * records that paint in the shared effect state.
 */
package lottie.effects

import androidx.compose.ui.util.fastForEachReversed
import app.layer.BaseLayer
import model.animation.ExpressionState
import shader.ShaderPaint

internal class EffectChain(
    private val layer: BaseLayer,
) {

    fun applyEffects(
        paint: ShaderPaint,
        animationState: ExpressionState,
        effectState: EffectState
    ) {
        layer.effects.fastForEachReversed {
            it.apply(paint, animationState, effectState)
        }
        effectState.paint = paint
    }
}

/*
 * Callable that samples property through sampleValue at a fixed offset and mode for the
 * AnimationState it receives. Any other argument type throws ClassCastException.
 */
package animation.binding

import app.ui.screen.sampleValue
import io.github.alexzhirkevich.compottie.internal.AnimationState
import io.github.alexzhirkevich.compottie.internal.animation.RawProperty

class ShapeLambda(
    val property: RawProperty<Any>,
    val offset: Float,
    val mode: Int
): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val e = (p1 as AnimationState)
        return sampleValue(property, e, offset, mode)
    }
}

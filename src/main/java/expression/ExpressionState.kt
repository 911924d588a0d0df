package expression

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * The state an animation is evaluated at: its current [frame] in a composition that runs at
 * [frameRate] frames a second. Keyframed values are read for it, and expressions read its time.
 */
class ExpressionState(val frame: Float, val frameRate: Float) {

    /** How far [frame] lies from the composition's start. */
    fun time(): Duration = (frame / frameRate).toDouble().seconds
}

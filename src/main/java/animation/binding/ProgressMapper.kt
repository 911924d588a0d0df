/*
 * Wraps a progress function as a callable over AnimationState. The function's result is passed to
 * applyWiggle with the start and end range and the caller-owned caches, using 1 for a missing
 * frame count and 0.5 for a missing fraction.
 */
package animation.binding

import app.util.applyWiggle
import io.github.alexzhirkevich.compottie.internal.AnimationState

class ProgressMapper(
    val function: (Any?) -> Any?,
    val start: Float,
    val end: Float,
    val frames: Int?,
    val fraction: Float?,
    val valueCache: LinkedHashMap<Any, Any>,
    val stateCache: LinkedHashMap<Any, Any>,
    val resultCache: LinkedHashMap<Any, Any>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any argument other than an AnimationState throws ClassCastException.
        val state = p1 as AnimationState
        val progress = function.invoke(state)

        return applyWiggle(
            value = progress,
            start = start,
            end = end,
            endOfPeriod = frames ?: 1,
            fraction = fraction ?: 0.5f,
            state = state,
            valueCache = valueCache,
            stateCache = stateCache,
            resultCache = resultCache
        )
    }
}

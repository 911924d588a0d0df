@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions2

import com.ironsource.nh_2
import com.ironsource.sdk.controller.v_2
import evaluation.Evaluator
import expressions.ExpressionState
import model.animation.KeyframeValue
import layers.ConditionalLayer
import app.ranges.FloatRange
import results.ExpressionResults

/**
 * Held (moved unchanged): the branches of ActionHandler that are library internals: a disk cache's journal-error flag (0, DiskLruCache's FaultHidingSink callback), Compottie expressions (2, 18, 27) and IronSource (21).
 */
class LibraryActionHandler(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val emptyAnnotations = emptyList<Annotation>()
        val unitResult = Unit
        return when (kind) {
            0 -> {
                (target as FailureTracker).hasIoError = true
                unitResult
            }
            2 -> {
                val state = target as ExpressionState
                val range = value as FloatRange
                when {
                    // Both bounds are inclusive. The result says which way the value must move to
                    // get back in range. For range 0..1, a value of -0.5 gives 1, 1.5 gives -1,
                    // and 1.0 gives 0.
                    state.value < range.start -> 1
                    state.value > range.end -> -1
                    else -> 0
                }
            }
            18 -> {
                // The evaluated value is wrapped before being returned to the caller.
                ExpressionResults.wrap((target as KeyframeValue).evaluate(value as ExpressionState))
            }
            21 -> {
                v_2.k(target as v_2, value as nh_2)
            }
            27 -> {
                val layer = target as ConditionalLayer
                // The condition must evaluate to a Boolean, otherwise the cast throws.
                Evaluator.evaluate(null, layer.condition, value as ExpressionState) as Boolean
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/*
 * Computes a wiggle value through wiggleValue, with v1 and v2 giving amplitude and frequency and
 * the optional v3, v4 and e1 giving octaves, persistence and offset. Without e1, evaluate calls
 * evaluateCombined on the given state. With e1, its float result goes to state.b together with a
 * lambda that runs evaluateCombined on the state that lambda receives.
 */
package animation.binding

import app.util.wiggleValue
import expressions.ExpressionParameters
import expressions.ValueExpression
import functions.StateFunction
import io.github.alexzhirkevich.compottie.internal.AnimationState
import io.github.alexzhirkevich.compottie.internal.animation.RawProperty

class CombinedFloatProperty(
    val v1: ValueExpression,
    val v2: ValueExpression,
    val v3: ValueExpression?,
    val v4: ValueExpression?,
    val e1: ValueExpression?
) : ValueExpression {
    /**
     * Created once per instance and passed to every wiggleValue call, so whatever they hold
     * persists across evaluations.
     */
    val i1 = linkedMapOf<Any, Any>()
    val i2 = linkedMapOf<Any, Any>()
    val i3 = linkedMapOf<Any, Any>()

    override fun evaluate(
        property: RawProperty<Any>,
        context: ExpressionParameters,
        state: AnimationState
    ): Any? {
        if (e1 == null) {
            return evaluateCombined(property, context, state)
        }

        // This is a hard cast, so an e1 result that is not a Number throws ClassCastException
        // here.
        val offsetValue = (e1.evaluate(property, context, state) as Number).toFloat()
        return state.b(offsetValue) { evaluateCombined(property, context, it) }
    }

    fun evaluateCombined(
        property: RawProperty<Any>,
        context: ExpressionParameters,
        state: AnimationState
    ): Any? {
        val onTick = StateFunction::invoke

        val amplitude = (v1.evaluate(property, context, state) as Number).toFloat()
        val frequency = (v2.evaluate(property, context, state) as Number).toFloat()
        val octaves = (v3?.evaluate(property, context, state) as Number?)?.toInt()
        val persistence = (v4?.evaluate(property, context, state) as Number?)?.toFloat()
        // Even when e1 is present, it is evaluated again here against the state passed in, and the
        // safe cast turns a non-numeric result into a null offset instead of throwing.
        val offset = (e1?.evaluate(property, context, state) as? Number)?.toFloat()

        return wiggleValue(
            onTick = onTick,
            amplitude = amplitude,
            mutationRate = frequency,
            octaves = octaves,
            persistence = persistence,
            normalizedOffset = offset,
            state = state,
            i1 = i1,
            i2 = i2,
            i3 = i3
        )
    }

}

/*
 * Computes a wiggle value whose tick function comes from a RawProperty. rawSource is evaluated to
 * a RawProperty, its raw method is bound as onTick, and v1 to v4 and e1 give amplitude, frequency,
 * octaves, persistence and offset for wiggleValue. An e1 that is not a StateFunction routes
 * evaluation through state.b, with a lambda that reruns evaluateRaw on the state it receives. A
 * missing e1 or a StateFunction e1 evaluates directly.
 */
package animation.binding

import app.util.wiggleValue
import expressions.ExpressionParameters
import expressions.ValueExpression
import functions.StateFunction
import io.github.alexzhirkevich.compottie.internal.AnimationState
import io.github.alexzhirkevich.compottie.internal.animation.RawProperty
import properties.PropertyExpression

class RawPropertyBinding(
    val rawSource: PropertyExpression,
    val v1: ValueExpression,
    val v2: ValueExpression,
    val v3: ValueExpression?,
    val v4: ValueExpression?,
    val e1: ValueExpression?
) : ValueExpression {
    /**
     * Per-instance maps handed to each wiggleValue call, so their contents carry over between
     * evaluations.
     */
    val i1 = linkedMapOf<Any, Any>()
    val i2 = linkedMapOf<Any, Any>()
    val i3 = linkedMapOf<Any, Any>()

    override fun evaluate(
        property: RawProperty<Any>,
        context: ExpressionParameters,
        state: AnimationState
    ): Any? {
        // A state function as offset is treated like no offset at all
        if (e1 == null || e1 is StateFunction) {
            return evaluateRaw(property, context, state)
        }

        // If an e1 that is not a StateFunction fails to return a Number, this throws
        // ClassCastException.
        val offsetValue = (e1.evaluate(property, context, state)
                as Number).toFloat()

        return state.b(offsetValue) { evaluateRaw(property, context, it) }
    }

    fun evaluateRaw(
        property: RawProperty<Any>,
        context: ExpressionParameters,
        state: AnimationState
    ): Any? {
        val raw = rawSource.evaluate(property, context, state)
            as RawProperty<Any>

        val onTick = raw::raw

        val amplitude = (v1.evaluate(property, context, state)
                as Number).toFloat()

        val frequency = (v2.evaluate(property, context, state)
                as Number).toFloat()

        val octaves = (v3?.evaluate(property, context, state)
                as Number?)?.toInt()

        val persistence = (v4?.evaluate(property, context, state)
                as Number?)?.toFloat()

        // e1 is still evaluated here even on the direct path, and any non-numeric result leaves
        // the offset null rather than throwing.
        val offset = (e1?.evaluate(property, context, state)
                as? Number)?.toFloat()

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

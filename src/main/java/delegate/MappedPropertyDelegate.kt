/*
 * Adapts an evaluator of T into one of S by calling the wrapped delegate and mapping its result
 * through transform.
 */
package delegate

import expression.ExpressionEvaluator
import expression.ExpressionParameters
import model.animation.KeyframeValue
import source.ExpressionProvider
import source.ExpressionSource
import state.ExpressionState

class MappedPropertyDelegate<T, S>(
    private val transform: (T?) -> S?,
    private val delegate: ExpressionEvaluator<T>,
    private val kind: Int,
) : ExpressionEvaluator<S> {
    @Suppress("UNCHECKED_CAST")
    override fun evaluate(property: KeyframeValue<*>, context: ExpressionParameters, state: ExpressionState): S? {
        // kind tells which evaluator contract the wrapped delegate follows
        val pureValue = when (kind) {
            0 -> delegate.evaluate(property, context, state)
            // Unchecked cast: a delegate not implementing ExpressionSource fails at runtime; any
            // kind other than 0 or 1 uses ExpressionProvider.
            1 -> (delegate as ExpressionSource<T>).evaluate(property, context, state)
            else -> (delegate as ExpressionProvider<T>).evaluate(property, context, state)
        }
        // transform also receives null results.
        return transform(pureValue)
    }
}

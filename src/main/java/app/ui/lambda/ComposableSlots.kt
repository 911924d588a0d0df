package app.ui.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Compiled composable lambdas as the slots library composables take. A [ComposableLambda]
 * implements every FunctionN, so Kotlin's cast to a slot type with a receiver (an arity check that
 * reads it as a Function2) refuses it; it is called through its own invoke instead.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSlots {
    /** A slot with a receiver ([S].() -> Unit: ColumnScope, RowScope). */
    @JvmStatic
    fun <S> scoped(content: Any): @Composable S.() -> Unit =
        if (content is ComposableLambda) {
            { content.invoke(this, currentComposer, 0) }
        } else {
            content as @Composable S.() -> Unit
        }

    /** A slot with a receiver and one argument ([S].(A) -> Unit: a pager's page). */
    @JvmStatic
    fun <S, A> scoped1(content: Any): @Composable S.(A) -> Unit =
        if (content is ComposableLambda) {
            { argument -> content.invoke(this, argument, currentComposer, 0) }
        } else {
            content as @Composable S.(A) -> Unit
        }
}

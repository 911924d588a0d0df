@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package qd

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** kotlin.ResultKt and kotlinx.coroutines' runBlocking, as the callers name them. */
object j_2 {
    /** throwOnFailure: rethrows the exception of a failed boxed result. */
    @JvmStatic
    fun H(result: Any?) = Result<Any?>(result).throwOnFailure()

    /** throwOnFailure on a typed result (invokeSuspend's parameter in Kotlin-written coroutines). */
    @JvmSynthetic
    fun H(result: Result<Any?>) = result.getOrThrow()

    /** createFailure: the boxed failure result for [exception]. */
    @JvmStatic
    fun w(exception: Throwable): Any = createFailure(exception)

    /** runBlocking(context, block); a null context is the default one. */
    @JvmStatic
    fun r(context: CoroutineContext?, block: Function2<*, *, *>): Any? =
        runBlocking(context ?: EmptyCoroutineContext, block as suspend CoroutineScope.() -> Any?)

    /**
     * equals(a, b, ignoreCase) on two compared values: numbers by their double values, anything
     * else by its text, as the comparisons beside its callers order them.
     */
    @JvmStatic
    fun f(ignoreCase: Boolean, a: Any?, b: Any?): Boolean =
        if (a is Number && b is Number) a.toDouble() == b.toDouble() else a.toString().equals(b.toString(), ignoreCase)
}

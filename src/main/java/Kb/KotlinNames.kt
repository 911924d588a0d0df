@file:Suppress("UNCHECKED_CAST")

package Kb

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

typealias F_2 = kotlinx.coroutines.CoroutineScope

typealias g0_2 = kotlinx.coroutines.GlobalScope

typealias y_2 = NoWhenBranchMatchedException

private typealias Block<T> = Function2<kotlinx.coroutines.CoroutineScope, Continuation<T>, Any?>

/** Runs the suspend [block] on the caller's explicit continuation (the compiled calling form). */
private fun <T> suspended(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** kotlinx.coroutines' builders, delay and job helpers, as the callers name them. */
object I_2 {
    /** launch(scope, context, start, block) with the defaults of launch$default (mask bit 1: context, 2: start). */
    @JvmStatic
    fun B(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Block<Unit>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        )

    /** launch(scope, context, start, block) for a suspend block, with the defaults of launch$default. */
    @JvmName("BBlock")
    fun B(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block,
        )

    /** CoroutineScope(context). */
    @JvmStatic
    fun c(context: CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** MainScope(): the facade's one call without arguments (a scope the caller drops). */
    @JvmStatic
    fun e(): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.MainScope()

    /** delay(timeMillis). */
    @JvmStatic
    fun m(timeMillis: Long, continuation: Continuation<*>): Any? = suspended(continuation) { delay(timeMillis) }

    /** withContext(context, block). */
    @JvmStatic
    fun <T> L(context: CoroutineContext, block: Block<T>, continuation: Continuation<*>): Any? =
        suspended(continuation) { withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> T) }

    /** coroutineScope(block). */
    @JvmStatic
    fun <T> l(block: Block<T>, continuation: Continuation<*>): Any? =
        suspended(continuation) { coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> T) }

    /** runBlocking(context, block). */
    @JvmStatic
    fun <T> F(context: CoroutineContext, block: Block<T>): T =
        runBlocking(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> T)

    /** runBlocking(block) on the default context (runBlocking$default). */
    @JvmStatic
    fun <T> G(block: Block<T>): T =
        runBlocking(block = block as suspend kotlinx.coroutines.CoroutineScope.() -> T)

    /** CancellationException(message, cause). */
    @JvmStatic
    fun a(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)

    /** CoroutineContext.cancel(cause). */
    @JvmStatic
    fun i(context: CoroutineContext, cause: java.util.concurrent.CancellationException?) = context.cancel(cause)

    /** CoroutineContext.ensureActive(). */
    @JvmStatic
    fun n(context: CoroutineContext) = context.ensureActive()
}

typealias l_2<T> = kotlinx.coroutines.CancellableContinuation<T>

typealias V_2 = kotlinx.coroutines.DisposableHandle

typealias m0_2 = kotlinx.coroutines.Job

/** kotlinx.coroutines.CompletableJob under its obfuscated name. */
typealias I0_2 = kotlinx.coroutines.CompletableJob

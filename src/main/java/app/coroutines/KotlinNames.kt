@file:Suppress("UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

typealias c_2<T> = kotlin.coroutines.Continuation<T>

/** kotlinx.coroutines' builders, as the callers name them. */
object CoroutineLauncher {
    /** runBlocking(context, block), callable from Java without its checked InterruptedException. */
    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> T)

    /** launch(scope, context, start, block) with the defaults of launch$default (mask bit 1: context, 2: start). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit,
        )

    /** launch(scope, context, start, block) for a suspend block, with the defaults of launch$default. */
    @JvmName("launchBlock")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block,
        )

    /** launch(scope, context, start, block), with Kotlin's defaults. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, start, block)

    /** launch(scope, context, start, block), with Kotlin's defaults, for a compiled suspend block. */
    @JvmStatic
    @JvmName("launchOf")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    ): Job = scope.launch(context, start, block as suspend CoroutineScope.() -> Unit)

    /** runBlocking(block): the one builder the callers hand only a block; blocks until it ends. */
    @JvmStatic
    fun launch(block: Function2<CoroutineScope, Continuation<Unit>, Any?>) {
        kotlinx.coroutines.runBlocking(block = block as suspend CoroutineScope.() -> Unit)
    }

    /** delay(timeMillis). */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** CoroutineContext.job. */
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = context.job
}

typealias ManagedScope = kotlinx.coroutines.CoroutineScope

typealias h_2 = kotlin.coroutines.CoroutineContext

typealias Collector<T> = kotlinx.coroutines.flow.FlowCollector<T>

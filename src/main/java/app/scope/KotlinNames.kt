@file:Suppress("UNCHECKED_CAST")

package app.scope

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** kotlinx.coroutines' builders, as the callers name them. */
object CoroutineLauncher {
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

    /** runBlocking(block): the one builder the callers hand only a block; blocks until it ends. */
    @JvmStatic
    fun launch(block: Function2<CoroutineScope, Continuation<Unit>, Any?>) {
        runBlocking(block = block as suspend CoroutineScope.() -> Unit)
    }
}

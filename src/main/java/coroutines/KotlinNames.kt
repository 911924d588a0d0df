@file:Suppress("UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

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

    /** delay(timeMillis). */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}

typealias LaunchScope = kotlinx.coroutines.CoroutineScope

@file:Suppress("UNCHECKED_CAST")

package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines' builders, as the callers name them. */
object CoroutineLauncher {
    /** launch(scope, context, start, block). */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, start, block)

    /** launch(scope, context, start, block), for a compiled suspend block. */
    @JvmStatic
    @JvmName("launchOf")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    ): Job = scope.launch(context, start, block as suspend CoroutineScope.() -> Unit)
}

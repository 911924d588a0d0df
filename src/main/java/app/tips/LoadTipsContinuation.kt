/*
 * Wraps a call to source's hide in a hand-built two-argument suspend lambda that ignores its F_2
 * argument. invoke runs a fresh copy made by create, and invokeSuspend finishes once hide returns
 * or resumes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tips

import Kb.F_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.ui.lambda.V1_2

internal class LoadTipsContinuation(
    private val source: V1_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<F_2, Continuation<Any?>, Any?> {

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> = LoadTipsContinuation(source, completion as Continuation<Any?>)

    override fun invoke(p1: F_2, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as LoadTipsContinuation).invokeSuspend(Result.success(Unit))

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            label = 1
            // The label is set to 1 first, so a resumption after suspension skips to the result
            // check instead of calling hide again.
            if (source::hide.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // Rethrows any failure that hide resumed with.
        result.getOrThrow()
        return Unit
    }
}

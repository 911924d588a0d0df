/*
 * Animates pagerState one page forward as a hand-built two-argument suspend lambda. invoke runs a
 * fresh copy made by create, and the label keeps the scroll from being started twice when the
 * coroutine resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tips

import Kb.F_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ScrollToNextPageCoroutine(
    private val pagerState: l0.d_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<F_2, Continuation<Any?>, Any?> {

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> = ScrollToNextPageCoroutine(pagerState, completion as Continuation<Any?>)

    override fun invoke(p1: F_2, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ScrollToNextPageCoroutine).invokeSuspend(Result.success(Unit))

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            label = 1
            // The target is computed when the block starts, so from page 1 it animates to page 2.
            if (suspend { pagerState.animateScrollToPage(pagerState.currentPage + 1) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // Rethrows a failure the scroll resumed with; otherwise the result is discarded.
        result.getOrThrow()
        return Unit
    }
}

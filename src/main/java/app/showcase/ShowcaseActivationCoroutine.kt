@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.showcase

import app.coroutines.c_2
import kotlinx.coroutines.CoroutineScope
import pb.i_2
import yb.h_2

/**
 * The main-dispatcher step of [ShowcaseStartupCoroutine]: shows the overlay, so showTargets starts
 * drawing the steps of the targets registered so far.
 */
class ShowcaseActivationCoroutine(
    val owner: ShowcaseOverlay,
    completion: c_2<Any?>?,
) : i_2(2, completion), h_2<CoroutineScope, c_2<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: c_2<*>): c_2<Unit> =
        ShowcaseActivationCoroutine(owner, completion as c_2<Any?>) as c_2<Unit>

    override fun invoke(value: CoroutineScope, completion: c_2<Unit>): Any? =
        (create(value, completion) as ShowcaseActivationCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        qd.j_2.H(result)
        owner.isShowing.value = true
        return Unit
    }
}

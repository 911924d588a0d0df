@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.showcase

import app.coroutines.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import pb.i_2
import yb.h_2

/**
 * The effect ShowcaseOverlay.showTarget starts for each new target: runs [PulseAnimation] on the
 * background [alpha] (from 0.6 up to 1).
 */
class BackgroundFadeCoroutine(
    val alpha: Z.d_2,
    completion: c_2<Any?>?,
) : i_2(2, completion), h_2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: c_2<*>): c_2<Unit> =
        BackgroundFadeCoroutine(alpha, completion as c_2<Any?>) as c_2<Unit>

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as c_2<*>) as BackgroundFadeCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = ob.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                qd.j_2.H(result)
                label = 1
                if (pulse(this) == suspended) {
                    return suspended
                }
            }
            1 -> qd.j_2.H(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /** PulseAnimation(alpha) on this coroutine's continuation. */
    private fun pulse(continuation: Continuation<*>): Any? =
        (suspend { PulseAnimation(alpha) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

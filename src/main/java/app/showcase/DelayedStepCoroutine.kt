/*
 * Runs one pulse step as a suspend state machine on label. At label 0 it passes index + 1000 to
 * I_2.m. At label 1 it calls animateTo toward 1.0f with the spec held in scope. At label 2 it
 * returns Unit. ShowcaseOverlay.showTarget builds one of these for each pulse, with index 0 or 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.showcase

import Kb.I_2
import Z.F_2
import Z.d_2
import app.lazy.A_2
import app.coroutines.c_2
import pb.i_2
import yb.h_2

/** Waits 1000 ms plus [index], then animates [animatable] to 1 with the spec [scope]. */
class DelayedStepCoroutine(
    val index: Int,
    val animatable: d_2,
    val scope: F_2,
    completion: c_2<Any?>?,
) : i_2(2, completion), h_2<Any?, Any?, Any?> {
    /**
     * 0 on first entry, 1 while waiting on I_2.m, 2 while waiting on animateTo; any other value
     * throws.
     */
    var label = 0

    override fun create(value: Any?, completion: c_2<*>): c_2<Unit> =
        DelayedStepCoroutine(index, animatable, scope, completion as c_2<Any?>) as c_2<Unit>

    /**
     * Every invoke builds a fresh instance through create, so each run starts at label 0 with the
     * same index, animatable and scope.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as c_2<*>) as DelayedStepCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = ob.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                qd.j_2.H(result)
                return Unit
            }
            qd.j_2.H(result)
        } else {
            qd.j_2.H(result)
            // Index 0 gives 1000 and index 1 gives 1001, so the second pulse trails the first.
            val delayMillis = index + 1000L
            // Set before the call, so a resumption enters state 1 and goes on to animateTo instead
            // of repeating the wait.
            label = 1
            if (I_2.m(delayMillis, this) == suspended) {
                return suspended
            }
        }
        val targetValue: Any = 1.0f
        label = 2
        if (animateTo(animatable, targetValue, scope, this) == suspended) {
            return suspended
        }
        return Unit
    }
}

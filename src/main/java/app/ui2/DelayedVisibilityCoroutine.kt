/*
 * A suspend-lambda object that, once started, waits for delayMillis and then writes false into
 * state. Its label field records whether the first step has already suspended, so a resume
 * continues straight to the write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui2

import B0.g0_2
import Kb.F_2
import Kb.I_2
import nb.c_2

public class DelayedVisibilityCoroutine(
    val delayMillis: Long?,
    val state: g0_2<Any?>,
    completion: c_2?
) : pb.i_2(2, completion), Function2<F_2, c_2, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // Each start gets a fresh instance with the same delay and state, so label always begins
        // at 0.
        return DelayedVisibilityCoroutine(delayMillis, state, completion as c_2)
    }

    override fun invoke(p1: F_2, p2: c_2): Any? {
        return (create(p1, p2) as DelayedVisibilityCoroutine).invokeSuspend(Result.success(Unit))
    }

    // Waits [delayMillis], then hides by setting [state] to false.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = ob.a_2.COROUTINE_SUSPENDED
        val label = this.label
        // Label 0 is the first entry and label 1 is the resume after the wait; any other value
        // throws.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            qd.j_2.H(result)
        } else {
            qd.j_2.H(result)
            // A null delayMillis throws here, before label is changed.
            val millis: Long = delayMillis!!
            // Set before the call, so a later resume lands in the label 1 branch.
            this.label = 1
            if (I_2.m(millis, this) === suspended) {
                return suspended
            }
        }
        state.value = false
        return Unit
    }
}

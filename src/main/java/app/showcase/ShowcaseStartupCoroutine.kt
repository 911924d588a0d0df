/*
 * Runs the showcase start sequence as a suspend state machine on label. At label 0 it passes 2000
 * to I_2.m. At label 1 it reads owner.dispatcherProvider's value and hands Pb.m_2.a with a new
 * ShowcaseActivationCoroutine for the same owner to I_2.L. At label 2 it returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.showcase

import Kb.I_2
import app.lazy.A_2
import app.coroutines.c_2
import pb.i_2
import yb.f_2

/** Waits two seconds, then runs [ShowcaseActivationCoroutine] on the main dispatcher. */
class ShowcaseStartupCoroutine(
    val owner: ShowcaseOverlay,
    completion: c_2<Any?>?,
) : i_2(1, completion), f_2 {
    /**
     * 0 on first entry, 1 while waiting on I_2.m, 2 while waiting on I_2.L; any other value
     * throws.
     */
    var label = 0

    override fun create(completion: c_2<*>): c_2<Unit> = ShowcaseStartupCoroutine(owner, completion as c_2<Any?>) as c_2<Unit>

    /**
     * create copies owner into a new instance, so every invoke starts at label 0.
     */
    override fun invoke(completion: Any?): Any? =
        (create(completion as c_2<*>) as ShowcaseStartupCoroutine).invokeSuspend(Result.success(Unit))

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
            // Set before the wait, so a resumption enters state 1 and goes on to the dispatcher
            // hand-off.
            label = 1
            if (I_2.m(2000L, this) == suspended) {
                return suspended
            }
        }
        val owner = this.owner
        // resolves the injected dispatcher provider before switching dispatchers
        (owner.dispatcherProvider as jb.h_2<*>).value
        val dispatcher = Pb.m_2.a
        // Built with a null completion, in the same pass that reads dispatcherProvider.
        val activation = ShowcaseActivationCoroutine(owner, null)
        // Set before the call, so if I_2.L suspends, the resumption returns Unit without building
        // the activation again.
        label = 2
        if (I_2.L(dispatcher, activation, this) == suspended) {
            return suspended
        }
        return Unit
    }
}

/*
 * Runs ChatCloseAction as a resumable step. It passes Kb.I_2.L the dispatcher Pb.m_2.a, a new
 * ChatCloseAction sharing owner, chatId and jobRef, and itself as continuation. The dummy field
 * records progress, so a resume lands in the finishing branch instead of starting over.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.actions3

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

class LaunchChatClose(
    val owner: NavigationViewModel,
    val chatId: String,
    val jobRef: Ref.ObjectRef<Any?>,
    completion: nb.c_2?,
) : pb.i_2(2, completion), yb.h_2<Any?, Any?, Any?> {

    var dummy: Int = 0

    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<*>,
    ): kotlin.coroutines.Continuation<Unit> {
        return LaunchChatClose(owner, chatId, jobRef, completion as nb.c_2)
    }

    override fun invoke(
        requirePreviousScene: Any?,
        peekScopeId: Any?,
    ): Any? {
        return (
                create(
                    requirePreviousScene as String?,
                    peekScopeId as nb.c_2,
                )
                        as LaunchChatClose).invokeSuspend(
            Result.success(Unit),
        )
    }

    override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = dummy
        // Any state other than 0 or 1 throws IllegalStateException.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                )
            }
            qd.j_2.H(result)
        } else {
            qd.j_2.H(result)
            val dispatcher = Pb.m_2.a
            val block = ChatCloseAction(owner, chatId, jobRef, null)
            // dummy is set to 1 before the call, so resuming after a suspension does not launch
            // ChatCloseAction a second time.
            dummy = 1
            // If the call returns COROUTINE_SUSPENDED, that marker is passed up. Otherwise the
            // step ends with Unit at once.
            if (Kb.I_2.L<Any?>(dispatcher, block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

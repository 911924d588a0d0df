@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.actions3

import kotlin.jvm.internal.Ref
import routes.Routes

/**
 * Navigates to the chat route for chatId and cancels the job held in jobRef. This happens only
 * while that job is active and owner is not on its root route.
 */
class ChatCloseAction(
    val owner: NavigationViewModel,
    val chatId: String,
    val jobRef: Ref.ObjectRef<Any?>,
    completion: nb.c_2?,
) : pb.i_2(2, completion), yb.h_2 {

    override fun create(
        value: Any?,
        completion: nb.c_2,
    ): nb.c_2 {
        return ChatCloseAction(owner, chatId, jobRef, completion)
    }

    override fun invoke(
        requirePreviousScene: Any?,
        peekScopeId: Any?,
    ): Any? {
        val action = create(
            requirePreviousScene as Kb.F_2?,
            peekScopeId as nb.c_2,
        ) as ChatCloseAction
        action.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(
        result: Any?,
    ): Any? {
        qd.j_2.H(result)
        val job = jobRef.element as Kb.m0_2?
        if (job != null && job.isActive) {
            if (!owner.isOnRootRoute()) {
                val builder = n5.c_2.a(Routes.chat.route).b()
                builder.l("chatId", chatId)
                val navigator = owner.navController
                if (navigator != null) {
                    navigator.b(builder.n().toString(), null)
                }
                // jobRef is read again instead of reusing job, so whatever job is stored now is
                // the one cancelled. Clearing it afterwards makes a later run do nothing.
                val current = jobRef.element as Kb.m0_2?
                if (current != null) {
                    current.cancel(null)
                }
                jobRef.element = null
            }
        }
        return Unit
    }
}

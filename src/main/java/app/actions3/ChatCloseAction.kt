/*
 * Navigates to the chat screen for a chat id, then cancels the job held in a shared reference. It
 * does both only while that job is active and the owner is not on the onboarding route. invoke
 * builds a fresh instance and runs invokeSuspend on it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.actions3

import kotlin.jvm.internal.Ref
import routes.Routes

class ChatCloseAction(
    val owner: NavigationViewModel,
    val chatId: String,
    val jobRef: Ref.ObjectRef<Any?>,
    completion: nb.c_2?,
) : pb.i_2(2, completion), yb.h_2<Any?, Any?, Any?> {

    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<*>,
    ): kotlin.coroutines.Continuation<Unit> {
        return ChatCloseAction(owner, chatId, jobRef, completion as nb.c_2)
    }

    override fun invoke(
        requirePreviousScene: Any?,
        peekScopeId: Any?,
    ): Any? {
        val action = create(
            requirePreviousScene as Kb.F_2?,
            peekScopeId as nb.c_2,
        ) as ChatCloseAction
        action.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        qd.j_2.H(result)
        // jobRef is shared with LaunchChatClose. Setting it to null afterwards makes later runs
        // skip, and a missing or inactive job leaves everything untouched.
        val job = jobRef.element as Kb.m0_2?
        if (job != null && job.isActive) {
            if (!owner.isOnboardingRoute()) {
                // For chatId 12, the builder appends ?chatId=12 to Routes.chat.route. A null
                // navController skips navigation, but the job is still cancelled.
                val builder = android.net.Uri.parse(Routes.chat.route).buildUpon()
                builder.appendQueryParameter("chatId", chatId)
                val navigator = owner.navController
                if (navigator != null) {
                    navigator.b(builder.build().toString(), null)
                }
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

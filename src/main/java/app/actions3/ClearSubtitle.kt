/*
 * Copies a navigation entry's route into the owner's routeState and clears pendingRouteState
 * unless the new route is the chat route. create stores the entry in event, and invoke runs
 * invokeSuspend once on that new copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.actions3

import routes.Routes

class ClearSubtitle(
    val owner: NavigationViewModel,
    completion: nb.c_2?,
) : pb.i_2(2, completion), yb.h_2<Any?, Any?, Any?> {

    var event: Any? = null

    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<*>,
    ): kotlin.coroutines.Continuation<Unit> {
        val action = ClearSubtitle(owner, completion as nb.c_2)
        action.event = value
        return action
    }

    override fun invoke(
        requirePreviousScene: Any?,
        peekScopeId: Any?,
    ): Any? {
        val action = create(
            requirePreviousScene as pc.e_2?,
            peekScopeId as nb.c_2,
        ) as ClearSubtitle
        action.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        qd.j_2.H(result)
        val entry = event as pc.e_2?
        val subtitle: String = if (entry == null) "" else entry.destination?.route ?: ""
        val routeState = owner.routeState
        routeState.value = subtitle
        // The check reads routeState back after the write. The pending route therefore survives
        // only when the new route equals Routes.chat.route.
        if (routeState.value != Routes.chat.route) {
            owner.pendingRouteState.value = ""
        }
        return Unit
    }
}

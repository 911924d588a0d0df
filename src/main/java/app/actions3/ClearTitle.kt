/*
 * Writes a navigation entry's route into the owner's routeState and clears pendingRouteState
 * unless that route is the chat route. create keeps the entry in event, and invoke runs
 * invokeSuspend once on that new copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.actions3

import routes.Routes

class ClearTitle(
    val owner: NavigationViewModel,
    completion: nb.c_2?,
) : pb.i_2(2, completion), yb.h_2<Any?, Any?, Any?> {

    var event: Any? = null

    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<*>,
    ): kotlin.coroutines.Continuation<Unit> {
        val action = ClearTitle(owner, completion as nb.c_2)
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
        ) as ClearTitle
        action.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        qd.j_2.H(result)
        val entry = event as pc.e_2?
        val title: String = if (entry == null) "" else entry.destination?.route ?: ""
        val routeState = owner.routeState
        routeState.value = title
        // The comparison reads routeState after the assignment, so pendingRouteState is kept only
        // when the route just written equals Routes.chat.route.
        if (routeState.value != Routes.chat.route) {
            owner.pendingRouteState.value = ""
        }
        return Unit
    }
}

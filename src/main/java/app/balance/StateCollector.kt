/*
 * Reacts to region states: when the region is unavailable, it posts the message to errorText and
 * shows the owner, unless the current route is Suppressed.
 */
package app.balance

import app.route.AppRoute
import region.RegionState
import region.RegionUnavailable

class StateCollector(private val owner: ReflectionFactory) {
    suspend fun collect(state: RegionState) {
        if (state is RegionUnavailable) {
            owner.errorText.post(state.message)
            if (owner.navigator.value.currentRouteState.value != AppRoute.Suppressed) {
                owner.visible.value = true
            }
        }
    }
}

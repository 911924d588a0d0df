/*
 * Turns one untyped value into work for the LocationViewModel. Kinds 0 and 1 wrap the value in an
 * event, and kind 2 passes it on unchanged. Any other kind stores the value as a position, logs it
 * and may start a nearby reload that is collected in the view model scope.
 */
package app.gps.state

import Nb.W_2
import Nb.b0_2
import Nb.o0_2
import androidx.lifecycle.viewModelScope
import formatting.LogText
import app.gps.GpsPosition
import logging.Logger2
import permission.PermissionStatus
import app.download.ReloadLocationSuspend

/**
 * Forwards values to [owner]: 0 gps access, 1 permission status, 2 any event, else a new position.
 */
class NearbyCallback(
    val owner: LocationViewModel,
    val kind: Int,
) : (Any?) -> Any {
    /**
     * Each cast fails when value has the wrong type for kind. It also fails when value is null in
     * kinds 0 to 2. Every kind returns Unit.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val event = value as Boolean
                owner.handleEvent(GpsAccessChanged(event))
                return Unit
            }

            1 -> {
                val event = value as PermissionStatus
                owner.handleEvent(OnPermissionChanged(event))
                return Unit
            }

            2 -> {
                val event = value as NearbyEvent
                owner.handleEvent(event)
                return Unit
            }

            else -> {
                val position = value as GpsPosition?
                val flows = owner.flows
                (flows.location as o0_2).value = position
                Logger2.log(message = LogText(position, 11))
                val position2 = (flows.location as o0_2).value as GpsPosition?
                if (position2 != null) {
                    val lat = position2.lat
                    // The position read back from the flow is the one used. An exactly 0.0
                    // coordinate skips the reload, so lat 0.0 with lng 12.5 only updates the flow
                    // and logs.
                    if (lat != 0.0 && position2.lng != 0.0) {
                        val repository = owner.repository.nearby
                        val reload = ReloadLocationSuspend(repository, lat, position2.lng, null)
                        val flow = W_2(reload)
                        val observe = ObserveLocationSuspend(owner, null)
                        // Loads the places around the position and observes them in the view model scope
                        b0_2.s(Nb.r_2(flow, observe, 3), owner.viewModelScope)
                    }
                }
                return Unit
            }
        }
    }
}

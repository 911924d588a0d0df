/*
 * Event carrying a new PermissionStatus to the location view model.
 */
package app.gps.state

import permission.PermissionStatus

data class OnPermissionChanged(@JvmField val status: PermissionStatus) : NearbyEvent()

/*
 * Holds the seven flows that make up the nearby state, each created in init with its start value.
 * items is a second name for nearbyList. equals, hashCode and toString all cover the same seven
 * fields in the same order, as a data class would.
 */
package app.gps.state

import Nb.T_2
import Nb.b0_2
import paging.NearbyListState
import permission.PermissionStatus

class NearbyState {
    @JvmField
    val activePage: T_2
    @JvmField
    val locationPermission: T_2
    val location: T_2
    @JvmField
    val gpsAccess: T_2
    @JvmField
    val locationResult: T_2
    val nearbyList: T_2
    val isRefreshing: T_2

    /** The nearby list's pages, as the pager's collector (SettingsSyncer tag 17) names them. */
    val items: T_2 get() = nearbyList

    /**
     * Each field is assigned exactly once here. The null start values mean no location and no
     * location result are known until one is written.
     */
    init {
        val activePageFlow = b0_2.c(NearbyObject.INSTANCE)
        val permissionFlow = b0_2.c(PermissionStatus.UNDETERMINED)
        val locationFlow = b0_2.c(null)
        val gpsAccessFlow = b0_2.c(false)
        val locationResultFlow = b0_2.c(null)
        val nearbyListFlow = b0_2.c(NearbyListState.initial())
        val refreshingFlow = b0_2.c(false)
        this.activePage = activePageFlow
        this.locationPermission = permissionFlow
        this.location = locationFlow
        this.gpsAccess = gpsAccessFlow
        this.locationResult = locationResultFlow
        this.nearbyList = nearbyListFlow
        this.isRefreshing = refreshingFlow
    }

    /**
     * Two states are equal only when every flow field is equal under the flow's own equals. Fields
     * are checked in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NearbyState) {
            return false
        }
        if (this.activePage != other.activePage) {
            return false
        }
        if (this.locationPermission != other.locationPermission) {
            return false
        }
        if (this.location != other.location) {
            return false
        }
        if (this.gpsAccess != other.gpsAccess) {
            return false
        }
        if (this.locationResult != other.locationResult) {
            return false
        }
        if (this.nearbyList != other.nearbyList) {
            return false
        }
        if (this.isRefreshing != other.isRefreshing) {
            return false
        }
        return true
    }

    /**
     * The seven fields that equals compares are combined with the multiplier 31, so equal states
     * always get the same hash.
     */
    override fun hashCode(): Int {
        var result = this.activePage.hashCode()
        result = result * 31 + this.locationPermission.hashCode()
        result = result * 31 + this.location.hashCode()
        result = result * 31 + this.gpsAccess.hashCode()
        result = result * 31 + this.locationResult.hashCode()
        result = result * 31 + this.nearbyList.hashCode()
        result = result * 31 + this.isRefreshing.hashCode()
        return result
    }

    override fun toString(): String {
        return "NearbyState(activePage=" + this.activePage + ", locationPermission=" + this.locationPermission + ", location=" + this.location + ", gpsAccess=" + this.gpsAccess + ", locationResult=" + this.locationResult + ", nearbyList=" + this.nearbyList + ", isRefreshing=" + this.isRefreshing + ")"
    }
}

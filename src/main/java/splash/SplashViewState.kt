/*
 * Immutable splash state holding the three request results and the dialog flags, updated by copy
 * from the result handlers.
 */
package splash

import common.Result

data class SplashViewState(
    val profileResult: Result? = null,
    val refreshTokenResult: Result? = null,
    val remoteAppSettingResult: Result? = null,
    val justOne: Boolean = false,
    val updateDialog: Boolean = false,
    val forceUpdate: Boolean = false,
    val maintenanceDialog: Boolean = false
) {
    /**
     * Results come in request order, skipping any not yet received.
     */
    fun allResults(): List<Result> =
        listOfNotNull(remoteAppSettingResult, refreshTokenResult, profileResult)

    fun withUpdateDialog(value: Boolean): SplashViewState =
        copy(updateDialog = value)
}

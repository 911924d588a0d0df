/*
 * Requests the car list for the view model's key from its repository, passing the given timeout
 * and the configured page size.
 */
package app.sync4

import app.activity.ActivityListViewModel
import app.data.profile.ProfileRemoteSource

class LoadTimeoutContinuation(
    val scope: ActivityListViewModel,
    val timeout: Long
){
    suspend fun run() = (scope.repository as ProfileRemoteSource).getCarList(scope.key, timeout, scope.pagingConfig.pageSize.toLong())
}

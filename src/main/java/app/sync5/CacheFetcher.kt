package app.sync5

import app.activity.ActivityListViewModel
import app.data.profile.ProfileRemoteSource

class CacheFetcher(
    private val scope: ActivityListViewModel,
    private val cacheKey: Long,
) {

    suspend operator fun invoke(): Any? {
        val pageSize = scope.pagingConfig.pageSize
        // The country list's page [cacheKey], narrowed by the view model's key (the search text).
        return (scope.repository as ProfileRemoteSource).getCountryList(
            page = cacheKey,
            name = scope.key,
        )
    }

}

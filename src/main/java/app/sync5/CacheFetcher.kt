package app.sync5

import app.activity.ActivityListViewModel

class CacheFetcher(
    private val scope: ActivityListViewModel,
    private val cacheKey: Long,
) {

    suspend operator fun invoke(): Any? {
        val pageSize = scope.config.pageSize
        // The lookup is keyed by both the cache key and the view model's key, so equal cache keys
        // under different parents stay apart.
        return scope.repository.getCountryList(
            cacheKey = cacheKey,
            parentKey = scope.key,
        )
    }

}

/*
 * Turns a CarListDto response into CarEntry items, syncs them into the AnalyticsTracker source,
 * stores the next-page marker and then publishes an updated list state. A missing body or a
 * missing data list syncs an empty list.
 */
package app.sync4

import app.activity.ActivityListViewModel
import app.paging.LoadStateNotLoading
import app.serial2.CarEntry
import network.RequestHolder
import profile.car.dto.CarListDto
import tracking.AnalyticsTracker

class SyncItemsContinuation(
    val state: RequestHolder,
    val scope: ActivityListViewModel,
    val sinceTimestamp: Long
) {
    suspend fun run() {
        val carList = state.body as CarListDto?

        val entries = if (carList != null) {
            if (carList.data != null) {
                // A null status becomes true.
                carList.data.map { CarEntry(it.id, it.status ?: true, it.name) }
            } else listOf()
        } else listOf()

        val repo = scope.source as AnalyticsTracker
        repo.sync(scope.key, entries)

        // This is also true when the body is null, since both sides are then null.
        val isLast = carList?.page == carList?.pages
        val nextSince = if (isLast) null else sinceTimestamp + 1
        repo.nextPageStore.save(nextSince)

        val current = scope.listState().value
        val complete = LoadStateNotLoading(isLast)

        // This is the number of pages left after this one. For example, page 2 of 5 with a page
        // size of 20 gives 3 pages and 60 trailing placeholders.
        val nextOffset = (carList?.pages ?: 0) - (carList?.page ?: 0)
        val scrollState = current.copy(
            appendLoadState = complete,
            placeHoldersBefore = 0,
            placeHoldersAfter = nextOffset * scope.pagingConfig.pageSize
        )
        scope.publish(scrollState)
    }
}

/*
 * Fetches one interest-list page by key, page id and page size from the view model's source; a
 * null page id throws.
 */
package app.sync7

import app.activity.ActivityListViewModel
import app.data.profile.ProfileRemoteSource

internal suspend fun FetchPageContinuation(viewModel: ActivityListViewModel, pageId: Long?): Any? {
    return (viewModel.source as ProfileRemoteSource).getInterestList(viewModel.key, pageId!!, viewModel.pagingConfig.pageSize.toLong())
}

/*
 * Fetches one page by key through the repository's remote API, sized by pagingConfig.pageSize.
 */
package app.remote.reward

import app.activity.ActivityListViewModel

suspend fun ActivityListViewModel.loadPage(page: Long) =
    (repository as TransactionsApi).remote.fetchPage(page, pagingConfig.pageSize, key)

package app.sync7

import app.activity.ActivityListViewModel

internal suspend fun FetchPageContinuation(viewModel: ActivityListViewModel, pageId: Long?): Any? {
    // pageId must be non-null; a null key throws NullPointerException here.
    return viewModel.source.loadPage(viewModel.key, pageId!!, viewModel.paging.pageSize.toLong())
}

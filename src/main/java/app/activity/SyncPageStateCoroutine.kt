package app.activity

import app.cache.delegateWithList
import app.paging.LoadStateNotLoading
import app.model.ActivityListDataModel
import app.file.FileModel
import app.session2.SessionLifecycleClient

internal suspend fun app.activity.ActivityListViewModel.syncPageState(
    holder: app.result.RequestHolder,
    nextPage: Long
) {
    val dto = holder.data as ActivityListDto?
    // Null data gives an empty list, which is still handed on below.
    val remoteItems = dto?.data?.map { item ->
        val pd = item.publicData
        ActivityListDataModel(
            viewName = pd.viewName,
            userId = item._id,
            // The lite profile names its photos by file name only: each is the file with that
            // name as cover and id, the first one the default (as the block list reads them).
            files = pd.files?.mapIndexed { index, f ->
                FileModel(f, null, null, null, null, null, index == 0, null, f)
            } ?: emptyList(),
            verified = pd.verified,
            gender = item.gender,
            createAt = item.createdAt
        )
    }.orEmpty()

    (source as SessionLifecycleClient).delegateWithList(remoteItems) { x: ActivityListDataModel -> x.userId }

    // This counts as the last page when page equals pages; null data makes both sides null, so it
    // also counts as last.
    val isLastRemote = dto?.page == dto?.pages

    // The next page is only prefetched while more pages remain
    (source as SessionLifecycleClient).prefetchKey.value = (if (!isLastRemote) nextPage + 1 else null)

    val pending1 = pagingFlow().value
    // Placeholders stand for the pages still to come: pageSize 20 at page 2 of 5 gives 60.
    val nextPendingState1 = pending1.copy(
        placeHoldersAfter = pageConfig.pageSize * ((dto?.pages ?: 0) - (dto?.page ?: 0)),
        appendLoadState = LoadStateNotLoading(isLastRemote)
    )
    submitPaging(nextPendingState1)

}

package app.activity

import app.cache.delegateWithList
import app.paging.LoadStateNotLoading
import app.model.ActivityListDataModel
import app.file.FileModel
import app.session2.SessionLifecycleClient

private suspend fun app.activity.ActivityListViewModel.syncPageState(
    holder: app.RequestHolder<app.activity.ActivityListDto>,
    nextPage: Long
) {
    // Null data gives an empty list, which is still handed on below.
    val remoteItems = holder.data?.data?.map { item ->
        val pd = item.publicData
        ActivityListDataModel(
            viewName = pd.viewName,
            activityId = item.activityId,
            files = pd.files?.map { f ->
                FileModel(
                    imageBase64 = null,
                    url = f?.url,
                    previewSmall = f?.previewSmall,
                    previewMedium = f?.previewMedium,
                    video = f?.video,
                    mime = f?.mime,
                    default = f?.isDefault ?: false,
                    createdAt = f?.createdAt,
                    objectId = f?.objectId ?: ""
                )
            } ?: emptyList(),
            verified = pd.verified,
            gender = item.gender,
            createdAt = item.createdAt
        )
    }.orEmpty()

    (source as SessionLifecycleClient).delegateWithList(remoteItems) { x: ActivityListDataModel -> x.activityId }

    // This counts as the last page when page equals pages; null data makes both sides null, so it
    // also counts as last.
    val isLastRemote = holder.data?.page == holder.data?.pages

    // The next page is only prefetched while more pages remain
    (source as SessionLifecycleClient).prefetchKey.value = (if (!isLastRemote) nextPage + 1 else null)

    val pending1 = pagingFlow().value
    // Placeholders stand for the pages still to come: pageSize 20 at page 2 of 5 gives 60.
    val nextPendingState1 = pending1.copy(
        placeHoldersAfter = pageConfig.pageSize * ((holder.data?.pages ?: 0) - (holder.data?.page ?: 0)),
        appendLoadState = LoadStateNotLoading(endOfPaginationReached = isLastRemote)
    )
    submitPaging(nextPendingState1)

}

/*
 * Turns a fetched notification page into NotificationListDataModel items and stores them through
 * AlertCards.withList, keyed by id. It then saves the next paging key on the client and publishes
 * an updated paging state. A missing page gives an empty list and counts as the end.
 */
package app.notifications2

import app.activity.MessageSyncWorker
import androidx.work.pageSize
import app.paging.LoadStateNotLoading
import app.session2.SessionLifecycleClient
import app.session2.CacheCalls as AlertCards
import app.file.FileModel
import notification.NotificationListDataModel
import notification.NotificationListDto as NotificationPageDto
import requests.RequestHolder

suspend fun MessageSyncWorker.mapNotifications(result: RequestHolder, timestamp: Long) {
    val page = result.data as NotificationPageDto?
    val models = if (page == null) emptyList() else page.data.map {
        // Missing strings become empty, read defaults to false and type to 0; a sender without
        // gender, or with no sender at all, is marked as a deleted account.
        NotificationListDataModel(
            id = it.id,
            userId = it.userId.orEmpty(),
            fromUserId = it.fromUser?.id.orEmpty(),
            createdAt = it.createdAt.orEmpty(),
            description = it.description.orEmpty(),
            title = it.title.orEmpty(),
            read = it.read ?: false,
            type = it.type ?: 0,
            files = it.fromUser?.publicData?.files
                // The lite profile names its photos by file name only: each is the file with that
                // name as cover and id, the first one the default (as the coin history reads them).
                ?.filterNotNull()?.mapIndexed { index, file ->
                    FileModel(
                        file,
                        null,
                        null,
                        null,
                        null,
                        null,
                        index == 0,
                        null,
                        file,
                    )
                } ?: emptyList(),
            viewName = it.fromUser?.publicData?.viewName.orEmpty(),
            verified = it.fromUser?.publicData?.verified ?: false,
            isDeletedAccount = it.fromUser?.gender == null,
        )
    }
    // The same client that receives the stored list also holds the next key, set just below.
    val client = holder as SessionLifecycleClient
    AlertCards.withList(
        clientId = client,
        models = models,
        wrapper = { item -> (item as NotificationListDataModel).id }
    )
    // When page is null, both sides are null and so equal, which ends paging instead of asking for
    // more.
    val reachedEnd = page?.page == page?.pages
    // The next key is the current timestamp plus one, or null once the last page has been reached.
    val next = if (reachedEnd) null else timestamp + 1
    client.tertiary.value = next
    // Placeholders after are the remaining pages times the page size. For example, page 2 of 5
    // with a page size of 20 gives (5 - 2) * 20 = 60.
    val paging = pagingState.value.copy(
        appendLoadState = LoadStateNotLoading(reachedEnd),
        placeHoldersBefore = 0,
        placeHoldersAfter = ((page?.pages ?: 0) - (page?.page ?: 0)) * config.pageSize,
    )
    publish(paging)
}

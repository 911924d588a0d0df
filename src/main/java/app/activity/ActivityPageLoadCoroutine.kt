package app.activity

import app.file.FileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.BlockListDataModel
import network.RequestHolder
import androidx.work.limit
import app.paging.LoadStateNotLoading
import app.session2.CacheCalls as AlertCards

class ActivityPageLoadCoroutine(
    private val label: RequestHolder,
    private val owner: MessageSyncWorker,
    private val stateHolder: Long?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val friendshipRepo = owner
        // A non-null result of another type throws ClassCastException. A null result gives an
        // empty list.
        val dto = label.result as BlockListDto?
        val toList = dto?.data
            ?.map { dataDto ->
                val publicDto = dataDto.publicData
                val fileDtos = publicDto.files
                // Null files give an empty list. A null entry still maps, with isDefault false and
                // objectId "".
                // The lite profile names its photos by file name only: each is the file with that
                // name as cover and id, the first one the default (as the coin history reads them).
                val mappedFiles = fileDtos?.mapIndexed { index, fileDto ->
                    FileModel(
                        fileDto,
                        null,
                        null,
                        null,
                        null,
                        null,
                        index == 0 && fileDto != null,
                        null,
                        fileDto ?: "",
                    )
                } ?: emptyList()
                BlockListDataModel(
                    userId      = dataDto.id,
                    files       = mappedFiles,
                    verified    = publicDto.verified,
                    viewName    = publicDto.viewName
                )
            } ?: emptyList()
        val client = friendshipRepo.client
        val sortedBy = { item: Any? -> (item as BlockListDataModel).userId }
        AlertCards.delegateWithList(client, toList, sortedBy)

        val page = dto?.page
        val pages = dto?.pages
        // The last page has been reached when the current page equals the page count
        val success = page == pages
        // stateHolder must be non-null. On the last page the next key is null, otherwise it is the
        // current key plus 1. A null dto leaves page and pages both null, so it counts as the last
        // page.
        val next = (stateHolder!! + 1L).takeUnless { success }
        @Suppress("UNCHECKED_CAST")
        val nextKeyFlow = friendshipRepo.client.secondary as MutableStateFlow<Long?>
        nextKeyFlow.value = next
        val dto1 = friendshipRepo.state().value
        // For page 2 of 5 with limit 20, remainingCount is (5 − 2) × 20 = 60.
        val copy = dto1.copy(
            appendLoadState = LoadStateNotLoading(success),
            placeHoldersAfter = ((pages ?: 0) - (page ?: 0)) * friendshipRepo.config.limit
        )
        friendshipRepo.publish(copy)
    }
}

package app.events

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.work.n_2
import app.activity.MessageSyncWorker
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.chat.ChatRepository
import app.chat.PushHandler
import app.serialization.ReactionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// The bodies of EventSinkHolder's two kinds.

/** The stored reaction catalogue (ReactionEntity, which the socket's reaction refresh fills), a page at a time. */
fun reactionPages(repository: ChatRepository, scope: CoroutineScope): Flow<PagingData<ReactionModel>> =
    Pager(PagingConfig(20)) { StoredReactionsSource(repository) }.flow.cachedIn(scope)

/** The sticker catalogue's pager (MessageSyncWorker's sticker kind): its pages are fetched and kept in the push handler's ConfigSync. */
fun stickerPager(handler: PushHandler, scope: CoroutineScope): MessageSyncWorker =
    MessageSyncWorker(scope, n_2(20, 2), handler.stickerFetcher, handler.configSync, handler.apiService)

/** The catalogue's rows in the order stored; a write to the table loads them again. */
private class StoredReactionsSource(repository: ChatRepository) : PagingSource<Int, ReactionModel>() {
    private val driver = repository.database.attachmentQueries.sqlDriver
    private val listener = Query.Listener { invalidate() }

    init {
        driver.addListener("ReactionEntity", listener = listener)
        registerInvalidatedCallback { driver.removeListener("ReactionEntity", listener = listener) }
    }

    override fun getRefreshKey(state: PagingState<Int, ReactionModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReactionModel> {
        val offset = params.key ?: 0
        val rows = driver.executeQuery(
            null,
            "SELECT id, url, isDefault, createdAt, updatedAt, createdAtMillis FROM ReactionEntity LIMIT ? OFFSET ?",
            { cursor ->
                val list = mutableListOf<ReactionModel>()
                while (cursor.next().value) {
                    list += ReactionModel(
                        cursor.getString(0)!!, null, cursor.getString(1)!!, cursor.getLong(2) == 1L,
                        cursor.getString(3)!!, cursor.getString(4)!!, cursor.getLong(5)!!,
                    )
                }
                QueryResult.Value(list)
            },
            2,
        ) {
            bindLong(0, params.loadSize.toLong())
            bindLong(1, offset.toLong())
        }.value
        return LoadResult.Page(rows, null, if (rows.size < params.loadSize) null else offset + rows.size)
    }
}

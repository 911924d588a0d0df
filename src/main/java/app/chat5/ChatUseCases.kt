package app.chat5

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.actions3.NavigationViewModel
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.chat.ChatRepository
import app.chat.database.EntityDao
import app.chat.database.MessageQuery
import app.chat.database.RowMapper
import app.chat.observeIfAbsent
import app.chat.mapper.toChatItem
import app.serialization.MessageModel
import kotlinx.coroutines.flow.SharedFlow
import org.koin.core.context.GlobalContext

// The chat use cases the conversation screen's steps name on EditorFactory, over its repository.

/** Dropping a chat's draft, stamped with the clock's time. */
class SendRepository(@JvmField val repository: ChatRepository, @JvmField val clock: SystemClock)

/** The time messages and drafts are stamped with: ISO-8601 text. */
object SystemClock {
    fun now(): String = java.time.Instant.now().toString()
}

/** The user's module: the store whose updates are the messages as they arrive. */
class UserModule(repository: ChatRepository) {
    @JvmField
    val profileStore = MessageUpdates(repository)
}

class MessageUpdates(repository: ChatRepository) {
    @JvmField
    val updates: SharedFlow<MessageModel> = repository.outgoingEventsFlow
}

/** The open chat's stored messages, newest first, paged; a stored change or [invalidate] loads them again. */
class PagedMessages(private val repository: ChatRepository) {
    private var source: PagingSource<Int, MessageModel>? = null

    fun pagingSource(): PagingSource<Int, MessageModel> = StoredMessagesSource(repository).also { source = it }

    fun invalidate() {
        source?.invalidate()
    }
}

private class StoredMessagesSource(private val repository: ChatRepository) : PagingSource<Int, MessageModel>() {
    private val listener = Query.Listener { invalidate() }
    private val driver = repository.database.chatQueries.sqlDriver

    init {
        driver.addListener("MessageEntity", "MessageReaction", listener = listener)
        registerInvalidatedCallback { driver.removeListener("MessageEntity", "MessageReaction", listener = listener) }
    }

    override fun getRefreshKey(state: PagingState<Int, MessageModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MessageModel> {
        val chatId = GlobalContext.get().get<NavigationViewModel>().activeChatId.value
            ?: return LoadResult.Page(emptyList(), null, null)
        val all = MessageQuery(repository.database.chatQueries, chatId, RowMapper(19), 0, true).executeAsList()
        val offset = params.key ?: 0
        val page = all.drop(offset).take(params.loadSize)
        val next = offset + page.size
        return LoadResult.Page(page.map { it.toChatItem(reactionsOf(it)) }, null, if (next < all.size) next else null)
    }

    /** The reactions set on [message] (MessageReaction.sq's getMessageReactions, by its remote id). */
    @Suppress("UNCHECKED_CAST")
    private fun reactionsOf(message: app.chat.database.MessageEntity): List<app.serialization.ReactionModel> {
        val id = message.remoteId ?: return emptyList()
        val mapper = app.chat.database.QueryDispatcher(app.chat.database.ReactionRowMapper(), 22) as (SqlCursor) -> app.chat.database.GetMessageReactions
        return app.chat.database.SelectQuery(2, repository.database.reactionQueries, id, mapper).executeAsList().map {
            app.serialization.ReactionModel(it.reactionId, it.userId, it.url, it.isDefault == 1L, it.createdAt, it.updatedAt, it.createdAtMillis)
        }
    }
}

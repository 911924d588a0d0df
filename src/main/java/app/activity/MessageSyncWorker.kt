/*
 * Drives paged loading for several lists from one controller. The constructor used fixes kind, and
 * fetch, applyState and startAll switch on it. The cursor kinds read the next id from their store,
 * publish a loading append state and run the request through executeRequest. They hand a
 * successful page to a coroutine launched in scope, so the page is handled after fetch returns.
 * The chat kind uses the oldest or newest stored message as its cursor, saves each page in a
 * MessageTransaction, and on a short newer page pulls further changes over the socket through
 * syncNewerMessages.
 */
package app.activity

import androidx.work.b
import androidx.work.n_2
import app.api.ApiClient
import app.apicall.executeRequest
import app.callbacks.AckCallback
import app.sync2.ChatSyncStore as ChatRepository
import app.chat.MessageTransaction
import app.chat.database.MessageEntity
import app.chat.database.MessageQuery
import app.chat.database.RowMapper
import app.chat.paging.StartMessagesLoading
import app.chat.remote.ChatApi
import app.coroutines.ManagedScope
import app.cursor.PageCursor
import app.data.FeedSource
import app.db.runTransaction
import app.dbflow.observe
import app.feed.StartFeedLoading
import app.flows.MappedFlow
import app.json.JsonConfig
import app.log.Logger
import app.paging.LoadStateError
import app.paging.LoadStateIdle
import app.paging.LoadStateLoading
import app.paging.LoadStateNotLoading
import app.paging.SyncController
import app.realtime.SocketEvent
import app.result.ApiCancelled
import app.result.ApiError
import app.result.ApiResult
import app.result.ApiSuccess
import app.result.ApiUnavailable
import app.screens.ActivitySource
import app.screens.ItemsSource
import app.screens.ListSource
import app.state.CursorState
import chat.message.dto.MessageDirection
import chat.message.dto.MessageListResponseDto
import chat.message.dto.SyncMessagesBodyDto
import java.io.IOException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.nearby.dto.RefreshCoroutine
import app.nearby.dto.WaitCoroutine
import app.nearby.dto.collectAndLaunch
import app.notifications2.awaitTimeout
import app.notifications2.fetchAndLaunch
import app.notifications2.mapNotifications
import app.sync6.DelayAction
import app.sync6.StickerUpdateAction

/**
 * Paging controller shared by several list screens. [kind] tells which screen it serves:
 * kinds 0, 1, 3 and 4 page by a cursor id through an [ApiClient], kind 2 pages the messages
 * of one chat through [ChatApi] and stores them with [ChatRepository].
 */
class MessageSyncWorker : SyncController {
    /**
     * Set once by the constructor used and never changed afterwards; it picks the branch in fetch,
     * applyState and startAll, and a value of 4 falls into fetch's else branch.
     */
    val kind: Int
    val scope: ManagedScope
    /**
     * Holds the list's source object, or for kind 2 the chat id as a String, which the chat
     * branches cast back.
     */
    val source: Any
    /**
     * An ApiClient for kinds 0, 1, 3 and 4 and a ChatApi for kind 2; each branch casts it to the
     * type its kind's constructor stored.
     */
    val api: Any
    /**
     * A CursorState for kinds 0 and 4, a PageCursor for kind 1, source.cursor for kind 3 and the
     * ChatRepository for kind 2; fetch and startAll cast it to CursorState for kinds 0, 3 and 4.
     */
    val store: Any

    /**
     * Kind 3 takes its store from source.cursor instead of creating one.
     */
    constructor(scope: ManagedScope, config: n_2, source: ListSource, api: ApiClient) : super(scope, config) {
        kind = 3
        this.scope = scope
        this.source = source
        this.api = api
        store = source.cursor
        // The launch returns at once, so the constructor finishes while fetchAndLaunch runs in
        // scope.
        scope.launch { fetchAndLaunch() }
    }

    override suspend fun fetch(force: Boolean) {
        when (kind) {
            0 -> {
                // A null next id means there is no further page, so the pager is set idle without
                // a request or a loading state.
                val id = (store as CursorState).nextId.first()
                if (id == null) {
                    stop()
                    return
                }
                // Loading is published before the request so the list can show its append
                // indicator while the request is pending.
                emit(state.value.copy(appendLoadState = LoadStateLoading(false)))
                val result = executeRequest(api as ApiClient, ActivityFetchCoroutine(this, id))
                if (result is ApiSuccess) {
                    // The page is handled in a separate coroutine, so fetch can return before
                    // ActivityPageLoadCoroutine has run.
                    scope.launch(block = ActivityPageLoadCoroutine(result, this, id))
                }
                if (result is ApiError) {
                    emit(state.value.copy(appendLoadState = LoadStateError(IOException(""))))
                }
                // Unavailable and Cancelled results go back to idle rather than showing an error.
                if (result is ApiUnavailable || result is ApiCancelled) {
                    emit(state.value.copy(appendLoadState = LoadStateIdle))
                }
            }
            1 -> {
                // Kind 1 reads its id from the PageCursor; apart from that, its steps match kind
                // 0.
                val id = (store as PageCursor).nextId.first()
                if (id == null) {
                    stop()
                    return
                }
                emit(state.value.copy(appendLoadState = LoadStateLoading(false)))
                val result = executeRequest(api as ApiClient) { DelayAction(this, id)() }
                if (result is ApiSuccess) {
                    scope.launch { StickerUpdateAction(result, this@MessageSyncWorker, id)() }
                }
                if (result is ApiError) {
                    emit(state.value.copy(appendLoadState = LoadStateError(Exception(""))))
                }
                if (result is ApiUnavailable || result is ApiCancelled) {
                    emit(state.value.copy(appendLoadState = LoadStateIdle))
                }
            }
            2 -> {
                val repository = store as ChatRepository
                // Kind 2 has no next-id check: with no stored message the cursor is null and
                // fetchMessages is called with null.
                emit(state.value.copy(appendLoadState = LoadStateLoading(false)))
                val chatId = source as String
                val queries = repository.queries
                // Oldest stored message of the chat; its id is the cursor for the older page.
                // The last argument picks the query's constructor.
                val oldest = MessageQuery(queries, chatId, RowMapper(20), 0.toShort()).executeOne() as MessageEntity?
                val logLine = "Append -> $oldest"
                Logger.debug { logLine }
                val cursor = oldest?.messageId
                val pageSize = config.b
                val result = (api as ChatApi).fetchMessages(chatId, cursor, MessageDirection.Older, pageSize)
                // Unlike the cursor kinds, Unavailable and Cancelled also end in an append error
                // here, and every non-success returns before anything is written.
                if (result is ApiError) {
                    emit(state.value.copy(appendLoadState = LoadStateError(IOException(""))))
                }
                if (result is ApiUnavailable || result is ApiCancelled) {
                    emit(state.value.copy(appendLoadState = LoadStateError(IOException(""))))
                }
                if (result !is ApiSuccess) {
                    return
                }
                // A null response, data or message list saves nothing, and the same null then
                // yields an error state below.
                val messages = (result.data as MessageListResponseDto?)?.data?.messages
                if (messages != null) {
                    // The whole page is written inside one transaction on the repository's
                    // queries.
                    runTransaction(repository.queries, MessageTransaction(messages, repository, 4))
                }
                // For example, with config.b at 20, a page of 20 leaves the end flag false, while
                // a page of 7 sets it true.
                val count = (result.data as MessageListResponseDto?)?.data?.messages?.size
                if (count != null) {
                    // A page shorter than the page size means the start of the chat was reached.
                    emit(
                        state.value.copy(
                            appendLoadState = LoadStateNotLoading(count < config.b)
                        )
                    )
                } else {
                    emit(state.value.copy(appendLoadState = LoadStateError(IOException(""))))
                }
            }
            3 -> {
                // Kind 3 repeats kind 0's steps, with awaitTimeout making the request and
                // mapNotifications handling a successful page.
                val id = (store as CursorState).nextId.first()
                if (id == null) {
                    stop()
                    return
                }
                emit(state.value.copy(appendLoadState = LoadStateLoading(false)))
                val result = executeRequest(api as ApiClient) { awaitTimeout(id) }
                if (result is ApiSuccess) {
                    scope.launch { mapNotifications(result, id) }
                }
                if (result is ApiError) {
                    emit(state.value.copy(appendLoadState = LoadStateError(IOException(""))))
                }
                if (result is ApiUnavailable || result is ApiCancelled) {
                    emit(state.value.copy(appendLoadState = LoadStateIdle))
                }
            }
            else -> {
                // Kind 4, and any other value, repeat the same steps with WaitCoroutine and
                // RefreshCoroutine.
                val id = (store as CursorState).nextId.first()
                if (id == null) {
                    stop()
                    return
                }
                emit(state.value.copy(appendLoadState = LoadStateLoading(false)))
                val result = executeRequest(api as ApiClient) { WaitCoroutine(this, id)() }
                if (result is ApiSuccess) {
                    scope.launch { RefreshCoroutine(result, this@MessageSyncWorker, id)() }
                }
                if (result is ApiError) {
                    emit(state.value.copy(appendLoadState = LoadStateError(IOException(""))))
                }
                if (result is ApiUnavailable || result is ApiCancelled) {
                    emit(state.value.copy(appendLoadState = LoadStateIdle))
                }
            }
        }
    }

    /**
     * Loads the newer (prepend) side for the chat kind only; all other kinds keep the base
     * behaviour.
     */
    override suspend fun applyState(force: Boolean) {
        when (kind) {
            2 -> {
                val repository = store as ChatRepository
                emit(state.value.copy(prependLoadState = LoadStateLoading(false)))
                val chatId = source as String
                val queries = repository.queries
                // Newest stored message of the chat; its id is the cursor for the newer page.
                // The last argument picks the query's constructor.
                val newest = MessageQuery(queries, chatId, RowMapper(21), '\u0000').executeOne() as MessageEntity?
                val logLine = "Prepend -> $newest"
                Logger.debug { logLine }
                val cursor = newest?.messageId
                val pageSize = config.b
                val result = (api as ChatApi).fetchMessages(chatId, cursor, MessageDirection.Newer, pageSize)
                // As in fetch, any non-success result sets a prepend error and returns without
                // writing.
                if (result is ApiError) {
                    emit(state.value.copy(prependLoadState = LoadStateError(IOException(""))))
                }
                if (result is ApiUnavailable || result is ApiCancelled) {
                    emit(state.value.copy(prependLoadState = LoadStateError(IOException(""))))
                }
                if (result !is ApiSuccess) {
                    return
                }
                val messages = (result.data as MessageListResponseDto?)?.data?.messages
                if (messages != null) {
                    runTransaction(repository.queries, MessageTransaction(messages, repository, 4))
                }
                val count = (result.data as MessageListResponseDto?)?.data?.messages?.size
                // With no message list the prepend stops in error before the socket sync is tried.
                if (count == null) {
                    emit(state.value.copy(prependLoadState = LoadStateError(IOException(""))))
                    return
                }
                // syncNewerMessages is awaited here, so prepend stays Loading until the socket
                // sync returns, and only then is NotLoading published.
                if (count < config.b) {
                    syncNewerMessages()
                }
                emit(
                    state.value.copy(
                        prependLoadState = LoadStateNotLoading(count < config.b)
                    )
                )
            }
            else -> super.applyState(force)
        }
    }

    /**
     * Restarts the CursorState kinds from the first page: the cursor is reset before fetch(true)
     * so the next id is read afresh, while kinds 1 and 2 keep the base restart.
     */
    override suspend fun startAll() {
        when (kind) {
            0, 3, 4 -> {
                CursorState.reset(store as CursorState)
                fetch(true)
            }
            else -> super.startAll()
        }
    }

    /**
     * Asks the socket for messages newer than the latest stored one and saves them,
     * page by page, until a page comes back shorter than the page size.
     */
    suspend fun syncNewerMessages() {
        // Meaningful only for kind 2, where source is the chat id and store is the ChatRepository.
        val chatId = source as String
        val repository = store as ChatRepository
        // After a full page, the next request starts after that page's newest change, which an
        // edited older message leaves out of the newest stored row.
        var since: String? = null
        while (true) {
            // Each pass takes the first value of the observed query for the latest stored message;
            // with none stored, the sync returns without sending anything.
            val latest = MappedFlow(observe(MessageQuery(repository.queries, chatId, RowMapper(19), 0)), 11)
                .first() as MessageEntity? ?: return
            val chatApi = api as ChatApi
            // The coroutine stays suspended until AckCallback resumes the continuation with the
            // socket's acknowledgement, which is then checked as an ApiResult.
            val result = suspendCoroutine<Any?> { continuation ->
                val event = SocketEvent("sync-message")
                val body = JsonConfig.json.encodeToString(
                    SyncMessagesBodyDto.serializer(),
                    SyncMessagesBodyDto(chatId, since ?: latest.syncKey, 30)
                )
                chatApi.socket.emit(event, body, callback = AckCallback(continuation, 8))
            }
            // A non-success acknowledgement ends the sync and leaves any pages already saved in
            // place.
            if (result !is ApiSuccess) {
                break
            }
            val messages = (result.data as MessageListResponseDto?)?.data?.messages ?: return
            runTransaction(repository.queries, MessageTransaction(messages, repository, 0))
            // The loop ends on a page shorter than the requested 30 or on missing message data.
            if (messages.size < 30) {
                return
            }
            // For example, after a full page of 30, its largest updatedAt becomes since for the
            // next request; if that request then returns 12 messages, the loop ends.
            since = messages.maxOf { it.updatedAt }
        }
    }

    /**
     * Kind 1 keeps the passed PageCursor as its store and starts StartFeedLoading in scope.
     */
    constructor(
        scope: ManagedScope,
        config: n_2,
        source: FeedSource,
        cursor: PageCursor,
        api: ApiClient
    ) : super(scope, config) {
        kind = 1
        this.scope = scope
        this.source = source
        this.store = cursor
        this.api = api
        scope.launch(block = StartFeedLoading(this, null))
    }

    /**
     * Kind 0 creates its own CursorState and starts ActivityRefreshCoroutine.
     */
    constructor(scope: ManagedScope, config: n_2, source: ActivitySource, api: ApiClient) : super(scope, config) {
        kind = 0
        this.scope = scope
        this.source = source
        this.api = api
        store = CursorState(5)
        scope.launch(block = ActivityRefreshCoroutine(this))
    }

    /**
     * Kind 4 also creates its own CursorState and starts collectAndLaunch with this pager.
     */
    constructor(scope: ManagedScope, config: n_2, source: ItemsSource, api: ApiClient) : super(scope, config) {
        kind = 4
        this.scope = scope
        this.source = source
        this.api = api
        store = CursorState(5)
        scope.launch { collectAndLaunch(this@MessageSyncWorker) }
    }

    /**
     * Kind 2 keeps the chat id as source, and the repository serves as both the store and the
     * place pages are saved; StartMessagesLoading starts the first load.
     */
    constructor(
        chatId: String,
        scope: ManagedScope,
        config: n_2,
        api: ChatApi,
        repository: ChatRepository
    ) : super(scope, config) {
        kind = 2
        this.source = chatId
        this.scope = scope
        this.api = api
        this.store = repository
        scope.launch(block = StartMessagesLoading(this, null))
    }

    /** The base's [publish] and [setIdle], under the names this pager's branches call them by. */
    private fun emit(value: app.paging.ButtonContent) = publish(value)

    /**
     * Called by the cursor kinds when their cursor yields no next id.
     */
    private fun stop() = setIdle()

    /** The paging state, as the lists' steps read it. */
    fun state(): kotlinx.coroutines.flow.MutableStateFlow<app.paging.ButtonContent> = state

    // The lists' steps name the pager's fields otherwise: the source is their input/device, the
    // store their client/holder/pager, the scope their scope3, the config their request.
    val input: Any get() = source
    /**
     * Each getter returns a field as it is, except client and pager, which cast store and so hold
     * only when the store is a SessionLifecycleClient.
     */
    val device: Any get() = source
    val client: app.session2.SessionLifecycleClient get() = store as app.session2.SessionLifecycleClient
    val holder: Any get() = store
    val pager: app.session2.SessionLifecycleClient get() = client
    val scope3: ManagedScope get() = scope
    val request: n_2 get() = config
    val pagingState get() = state
    fun pagingState() = state

    /** The paging state, as the nearby list's view model collects it: the first call starts loading. */
    fun stateFlow() = start()
    /**
     * Both publish the given state unchanged, as emit does inside this class.
     */
    fun updateState(value: app.paging.ButtonContent) = publish(value)
    fun updatePagingState(value: app.paging.ButtonContent) = publish(value)

    /** Each list the store publishes becomes the items of the paging state. */
    @Suppress("UNCHECKED_CAST")
    fun processResult(items: Any?) = publish(state.value.copy(items = items as List<Any?>))

    /** [syncNewerMessages] under the name its resumed frame (app.chat5.ContinueListD) calls. */
    suspend fun syncMessages() = syncNewerMessages()
}

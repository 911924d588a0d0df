/*
 * Pages chat data from the server into a local sync store and publishes paging load states for
 * observers. On construction one background coroutine is started according to type; after that,
 * fetch appends older data and applyState prepends newer data. With type 0, both directions call
 * the chat list endpoint, keyed by the oldest or newest chat already in the store. Any other type
 * appends instant messages over the socket and leaves prepending to the base class. Every state
 * change reads the current state, copies it with one load state changed and publishes it.
 */
package app.chat.remote2

import androidx.work.b
import androidx.work.n_2
import app.chat.remote.ChatApi
import app.chat5.ObserveMessageListCoroutine
import app.launcher.CoroutineLauncher
import app.logging.Logger2
import app.notification.ResultHandler
import app.paging.LoadStateError
import app.paging.LoadStateInvalid
import app.paging.LoadStateLoading
import app.paging.LoadStateNotLoading
import app.paging.SyncController
import app.realtime.SocketClient
import app.realtime.SocketEvent
import app.request.ExceptionResult
import app.request.RequestHolder
import app.request.ValidationFailure
import app.result.launchDetached
import app.sync2.ChatSyncStore
import util.AppUtils
import chat.instantmessage.dto.GetInstantChatBody
import chat.instantmessage.dto.GetInstantMessageListResponseDto
import chat.message.dto.MessageDirection
import kotlinx.coroutines.CoroutineScope
import model.data.ModelConstants.DEFAULT_SERIALIZER
import java.io.IOException
import kotlin.coroutines.suspendCoroutine

/**
 * Extends SyncController with the scope and config it receives; type selects both the coroutine
 * started in init and the branch taken by fetch and applyState.
 */
class ChatRemoteMediator(
    val scope: CoroutineScope,
    config: n_2,
    val chatApi: ChatApi,
    val cache: ChatSyncStore,
    val type: Int,
)  : SyncController(scope = scope, config = config) {
    init {
        // Type 1 syncs instant messages; every other type syncs the chat list.
        when (type) {
            1 -> CoroutineLauncher.launch(scope, block = ObserveMessageListCoroutine(this))
            else -> CoroutineLauncher.launch(scope, block = ChatListLoader(this, null))
        }
    }

    /** The published paging state, as this pager's methods name it. */
    private val flow get() = state

    /**
     * Appends one batch of older items: it publishes a loading append state, requests items past
     * the last stored one, saves what arrives and then publishes the outcome. The initialize flag
     * is not read.
     */
    override suspend fun fetch(initialize: Boolean) {
        when (type) {
            0 -> {
                // Loading is published before the store query and the network call, so observers
                // see the append in progress for its whole duration.
                publish(flow.value.copy(appendLoadState = LoadStateLoading(false)))
                // With an empty store the item is null and a null id is passed to getChats.
                val lastSyncedItem = cache.chatSummaryQueries.getOldestSyncedChat().executeAsOneOrNull()
                Logger2.log { "Append -> $lastSyncedItem" }
                val result = chatApi.getChats(
                    lastSyncedItem?.id,
                    order = MessageDirection.Older,
                    limit = config.b
                )
                // Transport exceptions become LoadStateError, while ErrorResult and
                // ValidationFailure mark the append as LoadStateInvalid.INVALID; the instant
                // message branch below maps all three to LoadStateError instead.
                when (result) {
                    is ExceptionResult -> publish(
                        flow.value.copy(appendLoadState = LoadStateError(IOException("")))
                    )

                    is app.request.ErrorResult -> publish(
                        flow.value.copy(
                            appendLoadState = LoadStateInvalid.INVALID
                        )
                    )

                    is ValidationFailure -> publish(
                        flow.value.copy(
                            appendLoadState = LoadStateInvalid.INVALID
                        )
                    )

                    is RequestHolder -> {
                        // A null response skips the save and falls through to the error state
                        // published in the else branch.
                        val response = result.response as ChatListResponseDto?
                        response?.data?.chats?.let {
                            // Chats are written to the store before the state turns not-loading,
                            // so readers of the store already hold the new rows when the append is
                            // reported finished.
                            cache.saveChats(it)
                        }
                        val data = response?.data
                        if(response?.data?.chats != null) {
                            // The end flag is set when fewer chats than config.b arrive: with
                            // config.b at 20, a batch of 12 gives true. Placeholders after are
                            // (pages - page) * config.b with missing fields read as 0, for example
                            // (5 - 2) * 20 = 60; the Long result is narrowed to Int.
                            publish(
                                flow.value.copy(
                                    appendLoadState = LoadStateNotLoading(response.data?.chats?.size!! < config.b),
                                    placeHoldersAfter = (((data?.pages
                                        ?: 0L) - (data?.page ?: 0L)) * config.b).toInt()
                                )
                            )
                        } else {
                            publish(
                                flow.value.copy(
                                    appendLoadState = LoadStateError(IOException(""))
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                // Same sequence as the chat list branch, but the cursor is the last instant
                // message in the store and the request goes over the socket.
                publish(flow.value.copy(appendLoadState = LoadStateLoading(false)))
                val lastSyncedItem = cache.instantMessageQueries.getLastItem().executeAsOneOrNull()
                Logger2.log { "Append -> $lastSyncedItem" }
                // The body carries the last stored id, null when the store is empty, together with
                // config.b.
                val requestBody = DEFAULT_SERIALIZER.encodeToString(GetInstantChatBody.serializer(), GetInstantChatBody(
                    lastSyncedItem?.id,
                    config.b
                )
                )
                // The socket answers through the callback, which resumes this continuation.
                val response = suspendCoroutine { continuation ->
                    SocketClient
                        .send(
                            chatApi.requests,
                            event = SocketEvent("get-instant-chat-request"),
                            jsonResponseBody = requestBody,
                            callback = ResultHandler(
                                continuation,
                                chatApi,
                                3
                            ),
                        )
                }
                // Every failure kind, including ErrorResult and ValidationFailure, becomes
                // LoadStateError here.
                when (response) {
                    is ExceptionResult -> publish(
                        flow.value.copy(appendLoadState = LoadStateError(IOException("")))
                    )

                    is app.request.ErrorResult -> publish(
                        flow.value.copy(appendLoadState = LoadStateError(IOException("")))
                    )

                    is ValidationFailure -> publish(
                        flow.value.copy(appendLoadState = LoadStateError(IOException("")))
                    )

                    is RequestHolder -> {
                        val res = response.response as GetInstantMessageListResponseDto?
                        res?.data?.docs?.let {
                            // Docs are saved with their members before the state is published.
                            cache.saveChatsWithMembers(it)
                        }
                        val data = res?.data
                        if (res?.data?.docs != null) {
                            // Uses the same end flag and placeholder rule as the chat list append,
                            // computed directly in Int.
                            publish(
                                flow.value.copy(
                                    appendLoadState = LoadStateNotLoading(res.data?.docs?.size!! < config.b),
                                    placeHoldersAfter = ((data?.pages
                                        ?: 0) - (data?.page
                                        ?: 0)) * config.b
                                )
                            )
                        } else {
                            publish(
                                flow.value.copy(
                                    appendLoadState = LoadStateError(IOException(""))
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * For type 0, prepends newer chats by mirroring fetch, with the newest stored chat as cursor
     * and MessageDirection.Newer; other types delegate to the base implementation. The initialize
     * flag is only passed on to super.
     */
    override suspend fun applyState(initialize: Boolean) {
        when (type) {
            0 -> {
                publish(flow.value.copy(prependLoadState = LoadStateLoading(false)))
                val lastSyncedItem = cache.queryNewestSyncedChat()
                Logger2.log { "Prepend -> $lastSyncedItem" }
                val result = chatApi.getChats(
                    lastSyncedItem?.id,
                    order = MessageDirection.Newer,
                    limit = config.b
                )
                when (result) {
                    is ExceptionResult -> publish(
                        flow.value.copy(prependLoadState = LoadStateError(IOException("")))
                    )

                    is app.request.ErrorResult -> publish(
                        flow.value.copy(
                            prependLoadState = LoadStateInvalid.INVALID
                        )
                    )

                    is ValidationFailure -> publish(
                        flow.value.copy(
                            prependLoadState = LoadStateInvalid.INVALID
                        )
                    )

                    is RequestHolder -> {
                        val response = result.response as ChatListResponseDto?
                        response?.data?.chats?.let {
                            cache.saveChats(it)
                        }
                        val data = response?.data
                        if(response?.data?.chats != null) {
                            // A short page means the newest chats are reached; refresh the admin chat as well.
                            if (response.data?.chats?.size!! < config.b){
                                // Runs detached, so the unread ticket request does not delay
                                // publishing the prepend state; any exception is printed and
                                // dropped, leaving the paging state unaffected.
                                launchDetached {
                                    try {
                                        val response = chatApi.getUnreadTicketCount()
                                        val ticket = response.data
                                        // The admin chat row is upserted only when the ticket has
                                        // a last message; otherwise the store is left as it is.
                                        ticket.lastMessage?.let {
                                            val entity = AppUtils.toAdminChatMessage(it, ticket.unreadCount)
                                            cache.chatSummaryQueries.upsertChat(entity)
                                        }
                                    } catch (e: Exception){
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // Placeholders before follow the same (pages - page) * config.b rule
                            // as the append, for example (4 - 4) * 20 = 0 once the last page
                            // arrives.
                            publish(
                                flow.value.copy(
                                    prependLoadState = LoadStateNotLoading(response.data?.chats?.size!! < config.b),
                                    placeHoldersBefore = (((data?.pages
                                        ?: 0L) - (data?.page ?: 0L)) * config.b).toInt(),
                                )
                            )
                        } else {
                            publish(
                                flow.value.copy(
                                    prependLoadState = LoadStateError(IOException(""))
                                )
                            )
                        }
                    }
                    else -> {}
                }

            }
            else -> super.applyState(initialize)
        }
    }

}

/*
 * Applies a batch of synced items to the local store; invoke dispatches on kind and writes through
 * the query objects held by the shared ChatSyncStore. Message batches delete, upsert or insert
 * rows one item at a time, then refresh the summary of the chat named by the last item. Chat and
 * reaction batches are handed to suspending helpers run under runBlocking, and instant messages
 * are inserted directly. Each item is cast to the type its kind expects, so an item of the wrong
 * type fails with a cast exception partway through the batch, after earlier items were already
 * written.
 */
package app.sync2

import app.chat.database.MessageUpsertTransaction
import app.cash.sqldelight.TransactionWithoutReturn as TransactionScope
import app.emit.Emitter
import app.profile.ui.ProfileScreens
import app.sync6.StickerDto
import app.time.InstantWrapper
import app.ui.util.UiUtils
import chat.instantmessage.dto.InstantMessageDto
import app.chat.database.ReactionEntity
import app.chat.remote2.ChatDto
import chat.message.dto.MessageDto
import kotlinx.coroutines.runBlocking
import model.data.ModelConstants

/**
 * Writes synced items to the local store, and kind picks the item type: 0 and unknown kinds take
 * MessageDto, 1 ChatDto, 2 ReactionEntity, 3 InstantMessageDto.
 */
class TransactionTask(
    val items: List<Any>,
    val database: ChatSyncStore,
    val kind: Int
) : Emitter<TransactionScope> {
    /**
     * The transaction scope passed in is not read here; every write goes through database and its
     * query objects.
     */
    override fun invoke(transactionScope: TransactionScope) {
        val queries = database.chatQueries

        when (kind) {
            0 -> {
                items.forEach { message ->
                    val messageDto = message as MessageDto
                    when {
                        // A deleted message is removed by remote id and skips both the reaction
                        // replacement and the upsert below.
                        messageDto.deleted -> queries.deleteMessageByRemoteId(messageDto.id)
                        else -> {
                            // Reactions are replaced before the message row is written, both keyed
                            // by the same remote id.
                            database.replaceMessageReactions(messageDto.id, messageDto.reactions)
                            // The upsert runs through dispatchActionForResult; status, editStatus
                            // and syncedByServer are fixed at zero, and both millisecond times are
                            // parsed from the timestamp strings, so a malformed timestamp fails
                            // this item.
                            ProfileScreens.dispatchActionForResult(
                                queries,
                                MessageUpsertTransaction(
                                    queries = queries,
                                    remoteId = messageDto.id,
                                    clientRequestId = messageDto.clientRequestId.toLong(),
                                    senderUser = messageDto.user,
                                    chatId = messageDto.chatId,
                                    edited = UiUtils.booleanToLong(messageDto.edited),
                                    editStatus = 0L,
                                    status = 0,
                                    file = messageDto.file?.filename,
                                    duration = messageDto.file?.duration,
                                    message = messageDto.message,
                                    sticker = messageDto.sticker?.let {
                                        // A sticker is stored as its serialized text, and a null
                                        // sticker stays null.
                                        ModelConstants.DEFAULT_SERIALIZER.encodeToString(
                                            StickerDto.serializer(),
                                            it
                                        )
                                    },
                                    replayMessageId = messageDto.replayMessageId,
                                    seen = UiUtils.booleanToLong(messageDto.seen),
                                    deleted = UiUtils.booleanToLong(messageDto.deleted),
                                    type = messageDto.type.toLong(),
                                    updatedAt = messageDto.updatedAt,
                                    createdAt = messageDto.createdAt,
                                    createdAtMillis = InstantWrapper.parse(messageDto.createdAt)
                                        .toEpochMillis(),
                                    updatedAtMillis = InstantWrapper.parse(messageDto.updatedAt)
                                        .toEpochMillis(),
                                    syncedByServer = 0
                                )
                            )
                            // Listeners on MessageEntity are notified after each upsert, so once
                            // for every message that was not deleted.
                            queries.notifyQueries(1214464914) { emit -> emit("MessageEntity") }
                        }
                    }
                }
                // Only the last item's chat gets its summary refreshed, even if that item was
                // deleted; a batch spanning several chats leaves the others stale, and an empty
                // batch refreshes nothing.
                val lastMessage = (items as List<MessageDto>).lastOrNull()
                lastMessage?.let { database.updateChatSummary(it.chatId) }

            }

            1 -> {
                // runBlocking holds the calling thread, inside the transaction, until every chat is
                // saved (saving a chat suspends).
                runBlocking {
                    // listForEachSuspend builds the action, and the trailing call runs it inside
                    // the blocking scope.
                    listForEachSuspend(items as List<ChatDto>, database)()
                }
            }

            2 -> {
                runBlocking {
                    // Reactions follow the same pattern: listEmitSuspend builds the action, and
                    // the trailing call runs it while the thread waits.
                    listEmitSuspend(items as List<ReactionEntity>, database)()
                }

            }

            3 -> {
                items.forEach { item ->
                    val instantMessage = item as InstantMessageDto
                    // Insert an InstantMessageEntity
                    instantMessage.apply {
                        // Each instant message becomes one insert; a user with no files gets an
                        // empty profileImage.
                        database.instantMessageQueries.insert(
                            id = id,
                            userId = user.id,
                            username = user.publicData.viewName,
                            verified = UiUtils.booleanToLong(user.publicData.verified),
                            // The short profile names its photos by file name, the profile picture first.
                            profileImage = user.publicData.files?.firstOrNull() ?: "",
                            createdAtMillis = InstantWrapper.parse(createdAt).toEpochMilliseconds()
                        )
                    }
                }
            }

            else -> {
                // The fallback calls insertMessage directly rather than the upsert, marks rows as
                // synced by the server, and leaves fileData and uploadProgress null.
                items.forEach { message ->
                    val messageDto = message as MessageDto
                    // Deleted messages are skipped entirely here, so an existing row for them is
                    // not removed.
                    if (!messageDto.deleted) {
                        database.replaceMessageReactions(messageDto.id, messageDto.reactions)

                       queries.insertMessage(
                            remoteId = messageDto.id,
                            clientRequestId = messageDto.clientRequestId.toLong(),
                            senderUser = messageDto.user,
                            chatId = messageDto.chatId,
                            edited = UiUtils.booleanToLong(messageDto.edited),
                            editStatus = 0L,
                            status = 0,
                            file = messageDto.file?.filename,
                            duration = messageDto.file?.duration,
                            message = messageDto.message,
                            sticker = messageDto.sticker?.let {
                                ModelConstants.DEFAULT_SERIALIZER.encodeToString(
                                    StickerDto.serializer(),
                                    it
                                )
                            },
                            seen = UiUtils.booleanToLong(messageDto.seen),
                            deleted = UiUtils.booleanToLong(messageDto.deleted),
                            type = messageDto.type.toLong(),
                            updatedAt = messageDto.updatedAt,
                            createdAt =messageDto. createdAt,
                            createdAtMillis = InstantWrapper.parse(messageDto.createdAt)
                                .toEpochMillis(),
                            updatedAtMillis =InstantWrapper.parse(messageDto.updatedAt)
                                .toEpochMillis(),
                            syncedByServer = UiUtils.booleanToLong(true),
                          replayMessageId =  messageDto.replayMessageId,
                            fileData = null,
                            uploadProgress = null
                        )

                    }
                }

                // As with kind 0, only the last item's chat summary is refreshed, even when that
                // item was skipped as deleted.
                val lastMessage = (items as List<MessageDto>).lastOrNull()
                lastMessage?.let { database.updateChatSummary(it.chatId) }

            }
        }
    }
}

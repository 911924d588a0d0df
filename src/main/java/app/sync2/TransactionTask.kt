package app.sync2

import app.chat.database.MessageUpsertTransaction
import app.cash.sqldelight.TransactionWithoutReturn as TransactionScope
import app.emit.Emitter
import app.profile.ui.ProfileScreens
import app.serialization.SerializationStatus
import app.sync6.StickerDto
import app.time.InstantWrapper
import app.ui.util.UiUtils
import chat.instantmessage.dto.InstantMessageDto
import chat.message.dto.MessageDto
import kotlinx.coroutines.runBlocking
import model.data.ModelConstants

/**
 * Writes synced items to the local store, and kind picks the item type: 0 and unknown kinds take
 * MessageDto, 1 MarkChatAsSeenDto, 2 BlockUserTransactionDto, 3 InstantMessageDto.
 */
class TransactionTask(
    val items: List<Any>,
    val database: ChatSyncStore,
    val kind: Int
) : Emitter<TransactionScope> {
    override fun invoke(transactionScope: TransactionScope) {
        val queries = database.chatQueries

        when (kind) {
            0 -> {
                // Hard cast: any item that is not a MessageDto throws ClassCastException and the
                // remaining items are not written.
                items.forEach { message ->
                    val messageDto = message as MessageDto
                    when {
                        // Deleted messages are removed by remote id; kept ones get their reactions
                        // replaced and the row upserted.
                        messageDto.deleted -> queries.deleteByRemoteId(messageDto.id)
                        else -> {
                            database.replaceMessageReactions(messageDto.id, messageDto.reactions)
                            ProfileScreens.dispatchActionForResult(
                                queries,
                                MessageUpsertTransaction(
                                    queries = queries,
                                    id = messageDto.id,
                                    clien_req_id = messageDto.clientRequestId.toLong(),
                                    user = messageDto.user,
                                    chatId = messageDto.chatId,
                                    edited = UiUtils.booleanToLong(messageDto.edited),
                                    serialization_status = SerializationStatus.SUCCESS,
                                    scroll_index = 0,
                                    fileName = messageDto.file?.filename,
                                    duration = messageDto.file?.duration,
                                    message = messageDto.message,
                                    stickerJson = messageDto.sticker?.let {
                                        ModelConstants.DEFAULT_SERIALIZER.encodeToString(
                                            StickerDto.serializer(),
                                            it
                                        )
                                    },
                                    replayMessageId = messageDto.replayMessageId,
                                    seen = UiUtils.booleanToLong(messageDto.seen),
                                    deleted = UiUtils.booleanToLong(messageDto.deleted),
                                    type = messageDto.type,
                                    updatedAt = messageDto.updatedAt,
                                    createdAt = messageDto.createdAt,
                                    createdAtMillis = InstantWrapper.parse(messageDto.createdAt)
                                        .toEpochMillis(),
                                    updatedAtMillis = InstantWrapper.parse(messageDto.updatedAt)
                                        .toEpochMillis(),
                                    localChatId = 0,
                                    is_new_message = 0
                                )
                            )
                            // Listeners on "MessageEntity" are notified once per upserted message,
                            // not once per batch.
                            queries.notifyQueries(1214464914) { emit -> emit("MessageEntity") }
                        }
                    }
                }
                // Only the last item's chat has its summary refreshed; an empty list refreshes
                // nothing.
                val lastMessage = (items as List<MessageDto>).lastOrNull()
                lastMessage?.let { database.updateChatSummary(it.chatId) }

            }

            1 -> {
                // runBlocking holds the calling thread until the transaction ends; items of other
                // types are skipped, not rejected.
                runBlocking {
                    database.transaction {
                        items.forEach { item ->
                            (item as? MarkChatAsSeenDto)?.let { seenDto ->
                                database.chatQueries.markChatAsRead(seenDto.chatId)
                                // Both the chat and its messages are marked read inside the same
                                // transaction.
                                database.chatQueries.markMessageAsRead(seenDto.chatId)
                            }
                        }
                    }
                }
            }

            2 -> {
                runBlocking {
                    database.transaction {
                        items.forEach { item ->
                            val blockDto = item as? BlockUserTransactionDto
                            blockDto?.let { dto ->
                                database.usersQueries.updateBlockUserStatus(
                                    !dto.isBlocked, dto.receiverUserId
                                )
                            }
                        }
                    }
                }

            }

            3 -> {
                // Hard cast: a non-InstantMessageDto item throws and stops the later inserts.
                items.forEach { item ->
                    val instantMessage = item as InstantMessageDto
                    // Insert an InstantMessageEntity
                    instantMessage.apply {
                        database.instantMessageQueries.insert(
                            id = id,
                            userId = user.id,
                            username = user.publicData.viewName,
                            verified = UiUtils.booleanToLong(user.publicData.verified),
                            profileImage = user.publicData.files?.firstOrNull { it?.isDefault == true }?.previewSmall ?: "",
                            createdAtMillis = InstantWrapper.parse(createdAt).toEpochMilliseconds()
                        )
                    }
                }
            }

            else -> {
                // Unlike kind 0, deleted messages are skipped rather than removed, rows are
                // inserted instead of upserted, and each is flagged as new.
                items.forEach { message ->
                    val messageDto = message as MessageDto
                    if (!messageDto.deleted) {
                        database.replaceMessageReactions(messageDto.id, messageDto.reactions)

                       queries.insertMessage(
                            id = messageDto.id,
                            clien_req_id = messageDto.clientRequestId.toLong(),
                            user = messageDto.user,
                            chatId = messageDto.chatId,
                            edited = UiUtils.booleanToLong(messageDto.edited),
                            serialization_status = SerializationStatus.SUCCESS,
                            scroll_index = 0,
                            fileName = messageDto.file?.filename,
                            duration = messageDto.file?.duration,
                            message = messageDto.message,
                            stickerJson = messageDto.sticker?.let {
                                ModelConstants.DEFAULT_SERIALIZER.encodeToString(
                                    StickerDto.serializer(),
                                    it
                                )
                            },
                            seen = UiUtils.booleanToLong(messageDto.seen),
                            deleted = UiUtils.booleanToLong(messageDto.deleted),
                            type = messageDto.type,
                            updatedAt = messageDto.updatedAt,
                            createdAt =messageDto. createdAt,
                            createdAtMillis = InstantWrapper.parse(messageDto.createdAt)
                                .toEpochMillis(),
                            updatedAtMillis =InstantWrapper.parse(messageDto.updatedAt)
                                .toEpochMillis(),
                            localChatId = 0,
                            is_new_message = UiUtils.booleanToLong(true),
                          replayMessageId =  messageDto.replayMessageId
                        )

                    }
                }

                // Same rule as kind 0: only the last item's chat summary is refreshed.
                val lastMessage = (items as List<MessageDto>).lastOrNull()
                lastMessage?.let { database.updateChatSummary(it.chatId) }

            }
        }
    }
}

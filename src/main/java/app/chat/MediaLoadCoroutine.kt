/*
 * Sends one media message and keeps the local copy of that message in step with the outcome.
 * invoke first stores a LOADING entity when the bytes are under 1047552 and a url is given. It
 * then runs the upload through fetchResult with a DownloadAdContinuation built from the same
 * fields. A RemoteResult updates the last message, reports the mapped message through callback
 * and, for voice media, takes one voice from the profile inventory. Any other result deletes the
 * local message or marks it FAILED, then reports ErrorResult(Errors.GENERAL).
 */
package app.chat

import app.chat.dto.ErrorResult
import app.chat.dto.Errors
import app.chat.dto.RemoteResult
import app.chat.dto.Result
import app.core.MessageMapper
import di.ChatKoin
import org.koin.core.registry.ScopeRegistry
import app.download.SessionDataSource as ProfileSession
import app.serialization.MediaKind as MediaType
import app.serialization.MessageStatus
import app.util.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import file.SendFileInChatResponseDto
import paging.Paging

class MediaLoadCoroutine(
    private val bytes: ByteArray,
    private val url: String?,
    private val repository: ChatRepository,
    private val mediaType: Int,
    private val messageId: Long,
    private val callback: (Result) -> Unit,
    private val chatId: String,
    private val caption: String?,
    private val senderId: String,
    private val fileName: String
) {
    suspend operator fun invoke() {
        // A save failure is only printed, so the upload still goes ahead without the local LOADING
        // copy.
        if (bytes.size < 1047552 && url != null) {
            try {
                // save local
                val localMessageEntity = repository.buildMessageEntity(
                    messageId,
                    chatId,
                    url,
                    caption,
                    senderId,
                    mediaType,
                    MessageStatus.LOADING,
                    bytes,
                    0
                )
                repository.database.saveMessage(localMessageEntity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Mutable Int holder handed to DownloadAdContinuation so that code can set it; invoke does
        // not read it afterwards.
        val createdAt = Ref.IntRef()

        // Any result that is not a RemoteResult takes the else branch. A RemoteResult whose value
        // or data is null calls no callback, though the voice count below is still lowered.
        when (val result = fetchResult(repository.api) {
            DownloadAdContinuation(
                repository,
                messageId,
                caption,
                fileName,
                bytes,
                createdAt,
                url,
                chatId,
                senderId,
                mediaType
            ).invoke()
        }) {
            is RemoteResult -> {
                (result.value as SendFileInChatResponseDto?)?.data?.let { message ->
                    val status = MessageStatus.SUCCESS
                    // update local after sending
                    runBlocking {
                        // runBlocking holds this thread until the last message is updated, so the
                        // callback below runs after that database write.
                        repository.database.updateLastMessage(message, false)
                    }

                    // Sent with no chat id (url), the chat the server put it in has its summary refreshed.
                    if (url == null) {
                        repository.setFcmKey(message.chatId)
                    }
                    // The server's message goes through toMessageEntity and then toMessage with an
                    // empty list, so the caller gets the sent message, not the local LOADING
                    // entity.
                    callback(
                        RemoteResult(
                            MessageMapper.toMessage(MessageMapper.toMessageEntity(message, false), emptyList())
                        )
                    )
                }
                // Runs for every voice RemoteResult, whether or not data was present. For example,
                // an inventory voice count of 3 becomes 2.
                if (mediaType == MediaType.VOICE.value) {
                    val profileStore = (ChatKoin.koin()
                        .get<ProfileSession>(ProfileSession::class, null, null)).profileStore
                    // one voice message used up
                    profileStore.updateState(
                        profileStore.getState().copy(
                            inventory = Paging.copyOf(
                                profileStore.getState().inventory, profileStore.getState().inventory.voice - 1, 0, 0, 6
                            )
                        )
                    )
                }
            }

            else -> {
                // Only a voice upload rejected with status 400 deletes the local message by
                // messageId. A result that is not an ErrorResult gives a null status here and goes
                // to the other path.
                if ((result as? ErrorResult)?.code?.status == 400 && mediaType == MediaType.VOICE.value) {
                    repository.database.deleteMessageByClientRequestId(messageId)
                } else {
                    Logger.lazyLog {
                        "media upload failed"
                    }
                    // Same size and url test as the LOADING save, so a FAILED entity is written
                    // only where a LOADING one was attempted.
                    if (bytes.size < 1047552 && url != null) {
                        try {
                            // save local
                            val localMessageEntity = repository.buildMessageEntity(
                                messageId,
                                chatId,
                                url,
                                caption,
                                senderId,
                                mediaType,
                                MessageStatus.FAILED,
                                bytes,
                                0
                            )
                            repository.database.saveMessage(localMessageEntity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Both failure paths end here, so the caller always gets the general error
                // whatever status came back.
                callback(
                    ErrorResult(Errors.GENERAL)
                )
            }
        }
    }
}

/*
 * Turns incoming chat events into repository updates, with `kind` choosing how `data` is cast and
 * stored. Each branch blocks the calling thread in `runBlocking` until its suspend save finishes,
 * so any later step in that branch runs only after the data is stored. Kinds 1 and 4 then record
 * the chat id through `setFcmKey`, and kind 1 also pushes the mapped message onto
 * `outgoingEvents`. Every branch returns `Unit`.
 */
package app.chat

import app.camera.LogMessage
import app.chat.remote2.ChatSettings
import app.chat.sync.SyncPayload
import app.logging.debugLog
import app.core.MessageMapper
import chat.instantmessage.dto.InstantMessageDto
import chat.message.dto.MessageResponseDto
import kotlinx.coroutines.runBlocking

class ChatEventHandler(val viewModel: ChatRepository, val kind: Int) : (Any?) -> Any? {

    override fun invoke(data: Any?): Any? {
        when (kind) {
            0 -> {
                val chat = data as ChatSettings
                ChatRepository.logDebug("New Chat -> $chat")
                runBlocking { saveNewChat(viewModel, chat) }
            }

            1 -> {
                val response = data as MessageResponseDto
                ChatRepository.logDebug("New Message -> $response")
                runBlocking { saveNewMessage(viewModel, response) }
                val message = response.data
                viewModel.setFcmKey(message.chatId)
                // The message is emitted only after it has been saved and the key set, so the
                // stored copy already exists when this event goes out.
                viewModel.outgoingEvents.tryEmit(
                    MessageMapper.toMessage(
                        MessageMapper.toMessageEntity(message, false),
                        emptyList()
                    )
                )
            }

            2 -> {
                val payload = data as SyncPayload
                runBlocking { applySync(viewModel, payload) }
            }

            3 -> {
                val message = data as InstantMessageDto
                ChatRepository.logDebug("New Instant Message -> $message")
                runBlocking { saveInstantMessage(viewModel, message) }
            }

            4 -> {
                val response = data as MessageResponseDto
                debugLog(message = LogMessage(response, 4))
                runBlocking { saveMessageUpdate(viewModel, response) }
                viewModel.setFcmKey(response.data.chatId)
            }

            5 -> {
                // Only the `profile` part of the settings is saved, not the whole object.
                val chat = (data as ChatSettings).profile
                runBlocking { saveChatDetails(viewModel, chat) }
            }

            else -> {
                // Every other `kind` value lands here, so an unknown kind must still carry a
                // `MessageResponseDto` or the cast throws.
                val response = data as MessageResponseDto
                runBlocking { saveMessageEvent(viewModel, response) }
            }
        }

        return Unit
    }
}

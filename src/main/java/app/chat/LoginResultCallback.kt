/*
 * Handles a MessageResponseDto reply. On success it refreshes the session, saves the message
 * through SaveMessageTask, hands the mapped chat item to onResult and, when there is no source,
 * opens the message. Kind 0 first logs the send as finished, whatever the status.
 */
package app.chat

import chat.message.dto.MessageResponseDto
import app.mapper.toChatItem
import app.mapper.toUiModel
import app.model.ReplyType
import app.tasks.runAsync

class LoginResultCallback(val viewModel: ChatRepository, val onResult: (Any?) -> Any?, val source: String?, val kind: Int) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    val msg = p1 as MessageResponseDto
    when (kind) {
      0 -> {
        viewModel.finishLoading()
        // A status other than Success does nothing beyond that log, and onResult is not called.
        if (msg.status == ReplyType.Success.value) {
          viewModel.sessionRefresher.value.refresh()
          val sent = msg.message
          runAsync(null, SaveMessageTask(viewModel, sent, false, null))
          onResult.invoke(toChatItem(toUiModel(sent, false), emptyList()))

          // Without a source, the sent message is opened.
          if (source == null) viewModel.openMessage(sent.id)
        }
      }
      else -> {
        if (msg.status == ReplyType.Success.value) {
          viewModel.sessionRefresher.value.refresh()
          val sent = msg.message
          runAsync(null, SaveMessageTask(viewModel, sent, false, null))
          onResult.invoke(toChatItem(toUiModel(sent, false), emptyList()))

          // Without a source, the sent message is opened.
          if (source == null) viewModel.openMessage(sent.id)
        }
      }
    }
    return Unit
  }
}

/*
 * Adapts three kinds of callback to one (Any?) -> Any? function: each public constructor fixes
 * kind 0 for a refused send, 1 for a refused edit or 2 for a menu, and invoke casts the stored
 * fields back to the types that constructor took. Kinds 0 and 1 queue a logging task through
 * runAsync and pass an error state to callback when an envelope arrives. Kind 2 routes a MenuEvent
 * to one of six lambdas or bumps a counter.
 */
package app.chat

import androidx.compose.runtime.MutableState
import app.dto.EditRequestDto
import app.dto.SendRequestDto
import app.errors.toErrorState
import app.menu.MenuEvent
import model.data.JsonEnvelope
import app.state.ChatTarget
import app.tasks.runAsync

/**
 * The fields have no fixed type. Their meaning depends on kind, so every cast in invoke assumes
 * the argument types of the constructor that set that kind.
 */
@Suppress("UNCHECKED_CAST")
class ActionCallback private constructor(
  val kind: Int,
  val owner: Any?,
  val callback: Function<*>,
  val title: Any?,
  val extra: Any?,
  val state: Any?,
  val url: Any?,
  val details: Any?
) : (Any?) -> Any? {

  constructor(
    owner: ChatRepository,
    callback: (Any?) -> Any?,
    title: String?,
    extra: SendRequestDto,
    state: ChatTarget,
    url: String?,
    details: String?
  ) : this(0, owner, callback, title, extra, state, url, details)

  /**
   * Each lambda is tied to one MenuEvent by the field it lands in. For example, the fourth
   * argument (url) runs on Report and the sixth (extra) runs on Block.
   */
  constructor(
    owner: () -> Any?,
    callback: () -> Any?,
    title: () -> Any?,
    url: () -> Any?,
    details: () -> Any?,
    extra: () -> Any?,
    state: MutableState<Int>
  ) : this(2, owner, callback, title, extra, state, url, details)

  constructor(
    callback: (Any?) -> Any?,
    title: String?,
    owner: ChatRepository,
    extra: EditRequestDto,
    url: String?,
    details: String?,
    state: String?
  ) : this(1, owner, callback, title, extra, state, url, details)

  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        // A null envelope still queues the failure log but skips the error callback, and a p1 of
        // any other type throws ClassCastException.
        val error = p1 as JsonEnvelope?
        val repository = owner as ChatRepository
        // Unlike kind 1, kind 0 logs the end of the send before the failure task is queued.
        repository.finishLoading()
        runAsync(
          null,
          SendFailureTask(
            title as String?, repository, extra as SendRequestDto, state as ChatTarget,
            url as String?, details as String?, null
          )
        )
        if (error != null) {
          (callback as (Any?) -> Any?).invoke(toErrorState(error))
        }
      }
      1 -> {
        val error = p1 as JsonEnvelope?
        runAsync(
          null,
          EditFailureTask(
            title as String?, owner as ChatRepository, extra as EditRequestDto,
            url as String?, details as String?, state as String?, null
          )
        )
        if (error != null) {
          (callback as (Any?) -> Any?).invoke(toErrorState(error))
        }
      }
      else -> {
        // p1 must be a non-null MenuEvent, and any other value makes this cast throw.
        val event = p1 as MenuEvent
        if (event == MenuEvent.Profile) {
          (owner as () -> Any?).invoke()
        } else if (event == MenuEvent.Share) {
          (callback as () -> Any?).invoke()
        } else if (event == MenuEvent.Copy) {
          (title as () -> Any?).invoke()
        } else if (event == MenuEvent.Report) {
          (url as () -> Any?).invoke()
        } else if (event == MenuEvent.Delete) {
          (details as () -> Any?).invoke()
        } else if (event == MenuEvent.Block) {
          (extra as () -> Any?).invoke()
        } else {
          // An event outside the seven handled ones throws NoWhenBranchMatchedException instead of
          // being ignored.
          if (event != MenuEvent.Tap) throw NoWhenBranchMatchedException()
          val counter = state as MutableState<Int>
          // Tap only counts, so a value of 3 becomes 4.
          counter.value = (counter.value as Number).toInt() + 1
        }
      }
    }
    return Unit
  }
}

/** The send the server refused (kind 0): it is logged, as [SendFailureHandler] does. */
class SendFailureTask(
  private val chatId: String?,
  private val repository: ChatRepository,
  private val body: SendRequestDto,
  private val target: ChatTarget,
  private val senderId: String?,
  private val timeIso: String?,
  completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  /**
   * Writes one debug line. A null chatId prints as the text null, giving "Send failed in chat null
   * ->" followed by the clientRequestId.
   */
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    ChatRepository.logDebug("Send failed in chat $chatId -> ${body.clientRequestId}")
  }
}

/** The edit the server refused (kind 1): it is logged, as [SendFailureHandler] does for sends. */
class EditFailureTask(
  private val chatId: String?,
  private val repository: ChatRepository,
  private val body: EditRequestDto,
  private val senderId: String?,
  private val timeIso: String?,
  private val text: String?,
  completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    ChatRepository.logDebug("Edit failed in chat $chatId -> ${body.remoteId}")
  }
}

/** The end of a send the server refused: it is logged with the chat's other send events. */
fun ChatRepository.finishLoading() {
  ChatRepository.logDebug("Send finished")
}

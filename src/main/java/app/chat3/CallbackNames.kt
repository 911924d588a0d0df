package app.chat3

import app.actions.SnackbarState
import app.chat5.EditorFactory
import app.resources.text as resourceText
import core.common.resource.Strings

// The names CallbackHandler reads an upload's outcome and reports an oversized recording under.

/** An upload's outcome (app.result.Result); [Ok] carries the sent message. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Result<T> = app.result.Result
typealias Ok = app.result.RequestHolder

fun app.result.Result.unwrap(): Any? = value

/** A chat message's kind (text, sticker, voice, image) under the name the chat's callbacks use. */
typealias MessageType = app.serialization.MessageKind

/** A snackbar message's kind. */
typealias LogLevel = app.actions.LogLevel

fun SnackbarState.showMessage(level: LogLevel, message: String) = showMessage(kind = level, message = message)

/** The chat's error texts: [V6] a file over the 10 MiB limit. */
object AppErrors {
    val V6 = ErrorText(Strings.imageTooLarge)
}

/** An error's string resource, read as text outside composition. */
class ErrorText(private val resource: org.jetbrains.compose.resources.StringResource) {
    fun text(): String = resource.resourceText()
}

/** Voice messages go up through the file uploader. */
val EditorFactory.voiceUpload get() = fileUploader

/** The dispatchers the chat's steps switch to. */
object ChatDispatchers {
    val main: kotlinx.coroutines.CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Main
}

val ChatViewModel.dispatchers get() = ChatDispatchers

/** A view action handled on the main thread (WithDispatcherCoroutine switches to it first). */
class MainThreadActionCoroutine(private val owner: ChatViewModel, private val action: ViewAction) {
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = owner.handleEvent(action)
}

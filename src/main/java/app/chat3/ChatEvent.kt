package app.chat3

import androidx.compose.ui.text.input.TextFieldValue
import app.media.MediaResult
import app.serialization.MessageModel

/**
 * The chat screen's events (ChatViewModel.onEvent): every [ViewAction] is one; those the view model
 * names under ChatEvent are nested here, the ones the code declares on their own are named here too.
 */
interface ChatEvent {
    typealias SendSticker = app.chat3.SendSticker
    typealias DeleteMessage = app.chat3.DeleteMessage
    typealias RetryUpload = app.chat3.RetryUpload
    typealias CancelUpload = app.chat3.CancelUpload

    data object Refresh : ViewAction()
    data object ShowAttachMenu : ViewAction()
    data object HideAttachMenu : ViewAction()
    data object ShowMoreMenu : ViewAction()
    data object HideMoreMenu : ViewAction()
    data class ShowInfoDialog(val text: String) : ViewAction()
    data object DismissInfoDialog : ViewAction()
    data object ShowDeleteDialog : ViewAction()
    data object HideDeleteDialog : ViewAction()
    class ShowLimitDialog : ViewAction()
    data class SeekTo(val position: Float) : ViewAction()
    data object ShowRecorder : ViewAction()
    data object HideRecorder : ViewAction()
    data class SetInput(val value: TextFieldValue) : ViewAction()
    data class PlaybackPositionChanged(val position: Float) : ViewAction()
    data object ShowEmojiPicker : ViewAction()
    data object HideEmojiPicker : ViewAction()
    data class KeyboardVisibilityChanged(val visible: Boolean) : ViewAction()
    data class InputChanged(val value: TextFieldValue) : ViewAction()
    data object Send : ViewAction()
    data class NewMessage(val message: MessageModel?) : ViewAction()
    data class SelectOption(val option: ChatOption?) : ViewAction()
    data object StartRecording : ViewAction()
    data object StopRecording : ViewAction()
    data object CancelRecording : ViewAction()
    data class ImagePicked(val result: MediaResult) : ViewAction()
    data class ImageCaptured(val result: MediaResult) : ViewAction()
    data class PlayVoice(val message: MessageModel) : ViewAction()
    data object DismissNotice : ViewAction()
    data object StopTyping : ViewAction()
    data object ClearError : ViewAction()
    data object HideStickerSheet : ViewAction()
    data object ShowStickerSheet : ViewAction()
    data class PreviewMessage(val message: MessageModel?) : ViewAction()
    data object ShowUnavailable : ViewAction()
    data object ResetInput : ViewAction()
    data class EditMessage(val message: MessageModel?) : ViewAction()
    data class ReplyTo(val message: MessageModel?) : ViewAction()
    data object CopyMessage : ViewAction()
    data object CancelNavigateBack : ViewAction()
    data object NavigateBack : ViewAction()
}

/** A reaction offered on a message ([ChatEvent.SelectOption]): free ones need no premium quota. */
data class ChatOption(val messageId: String, val reaction: app.serialization.ReactionModel) {
    val free: Boolean get() = reaction.isDefault
}

/** The message a retried or cancelled upload is for, as the view model reads it. */
val RetryUpload.message: MessageModel get() = item
val CancelUpload.message: MessageModel get() = item

/** Closes the photo menu and camera once a picked photo's preview page is shown. */
data object ClearPreview : ViewAction()

/** The list took up the state's ask to load again (ConditionalLaunchCoroutine): the ask is cleared. */
data object RefreshHandled : ViewAction()

/*
 * Holds a chat screen's UI state as one immutable value: text input validators, list and offset
 * values, dialog and panel flags, voice recording state, block and undo-block results, and the
 * message models being previewed, edited or replied to. Changes are made by building copies. The
 * single-field setters each change one flag or value, while the companion copy takes a bitmask
 * saying which of 28 fields to keep. The fields from chat onward, and listState, timer, messageId
 * and fullScreenImage, change only through the constructor or the data class copy.
 * recordingSeconds is a mutable holder, so it can change without a new state.
 */
package app.chat3

import app.codec.util.MediaUtils
import app.dispatch.Timer
import app.profile3.ProfileModel
import app.profile3.PublicProfileLiteModel
import app.serialization.MessageModel
import app.serialization.MessagePreviewState
import message.MessageUpdate
import app.chat3.BlockResult as Result
import i0.z_2
import T0.c_2
import player.VoiceRecordState
import text.validation.TextInputValidator
import kotlin.time.ExperimentalTime
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Every parameter has a default, so PreviewChatState() builds a starting state. Each construction
 * that does not pass messageId gets a fresh random UUID as hex, while copy keeps the existing id
 * unless a new one is given. Data class copies are shallow, so a state and all copies made from it
 * share the same timer and recordingSeconds objects, and incrementing recordingSeconds is seen
 * through each of them.
 */
data class PreviewChatState @OptIn(ExperimentalUuidApi::class, ExperimentalTime::class) constructor(
    val otherUserProfile: PublicProfileLiteModel? = null,
    @JvmField
    val message: TextInputValidator = TextInputValidator(),
    val cachedMessage: TextInputValidator = TextInputValidator(),
    val listState: z_2 = z_2(0, 0),
    val profile: ProfileModel = ProfileModel(
        id = ""
    ),
    val showNotEnoughCoin: Boolean = false,
    val expandedReactions: Boolean = false,
    val offsetMessageItem: c_2 = c_2(0L),
    val remoteId: String = "",
    val showMoreReactions: Boolean = false,
    val showStickers: Boolean = false,
    val voiceRecordState: VoiceRecordState = VoiceRecordState.entries.first(),
    val timer: Timer = Timer(
        onStart = {},
        onFinish = {},
        onTick = {}
    ),
    val showNotEnoughCoinVoice: Boolean = false,
    val showAddPhoto: Boolean = false,
    val showPreview: Boolean = false,
    val showCamera: Boolean = false,
    val listPhotoMessages: List<Image> = emptyList(),
    val messageId: String = Uuid.random().toHexString(),
    val showOptionMenu: Boolean = false,
    val blockUserResult: Result<Boolean, NetError>? = null,
    val showDialogBlock: Boolean = false,
    val messageError: String = "",
    val undoBlockResult: Result<Boolean, NetError>? = null,
    @JvmField
    val refreshData: Boolean = false,
    val fullScreenImage: MessageModel? = null,
    val messagePreviewModel: MessageModel? = null,
    val messageEditModel: MessageModel? = null,
    @JvmField
    val messageReplyModel: MessageModel? = null,
    val showMessagePreview: Boolean = false,
    val messagePreviewState: MessagePreviewState = MessagePreviewState.Edit,
    val showWarningMessageDialog: Boolean = false,
    val chat: app.chat.database.ChatEntity? = null,
    val query: String = "",
    val recorderVisible: Boolean = false,
    val infoDialogVisible: Boolean = false,
    val infoDialogText: String = "",
    val playbackPosition: Float = 0f,
    val keyboardVisible: Boolean = false,
    val noticeVisible: Boolean = true,
    val error: String? = null,
    val navigatingBack: Boolean = false,
    val recordingSeconds: androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(0)
) {

    // Stores the validator returned by MediaUtils.validateText, not the raw update.
    fun setMessage(message: MessageUpdate) = copy(
        message = MediaUtils.validateText(message)
    )

    // Like the other setters below, this returns a new state that differs only in this field. The
    // receiver is unchanged, so the returned value must replace the held state for the change to
    // take effect.
    fun setExpandedReactions(expandedReactions: Boolean) = copy(
        expandedReactions = expandedReactions
    )

    // No check is applied here: any string, empty or not, is stored exactly as given.
    fun setMessageError(value: String) = copy(
        messageError = value
    )

    fun setShowAddPhoto(showAddPhoto: Boolean) = copy(
        showAddPhoto = showAddPhoto
    )

    // Only the flag changes; showDialogBlock does not touch blockUserResult or undoBlockResult,
    // which must be set separately.
    fun setShowDialogBlock(showDialogBlock: Boolean) = copy(
        showDialogBlock = showDialogBlock
    )

    fun setShowMoreReactions(showMoreReactions: Boolean) = copy(
        showMoreReactions = showMoreReactions
    )

    fun setShowOptionMenu(showOptionMenu: Boolean) = copy(
        showOptionMenu = showOptionMenu
    )

    // @JvmStatic also exposes copy as a static method on PreviewChatState, besides the call
    // through the companion.
    companion object {
        /**
         * The copy the chat screen's compiled steps call: the state, then 28 of its fields in
         * order (listState, timer, messageId and fullScreenImage are not among them), then a mask
         * whose set bit n keeps the state's own value of field n (n counting every field).
         */
        @JvmStatic
        fun copy(
            state: PreviewChatState,
            otherUserProfile: PublicProfileLiteModel?,
            message: TextInputValidator?,
            cachedMessage: TextInputValidator?,
            profile: ProfileModel?,
            showNotEnoughCoin: Boolean,
            expandedReactions: Boolean,
            offsetMessageItem: Long,
            remoteId: String?,
            showMoreReactions: Boolean,
            showStickers: Boolean,
            voiceRecordState: VoiceRecordState?,
            showNotEnoughCoinVoice: Boolean,
            showAddPhoto: Boolean,
            showPreview: Boolean,
            showCamera: Boolean,
            listPhotoMessages: List<Image>?,
            showOptionMenu: Boolean,
            blockUserResult: Result<Boolean, NetError>?,
            showDialogBlock: Boolean,
            messageError: String?,
            undoBlockResult: Result<Boolean, NetError>?,
            refreshData: Boolean,
            messagePreviewModel: MessageModel?,
            messageEditModel: MessageModel?,
            messageReplyModel: MessageModel?,
            showMessagePreview: Boolean,
            messagePreviewState: MessagePreviewState?,
            showWarningMessageDialog: Boolean,
            mask: Int,
        ): PreviewChatState {
            // Bit 31 is the sign bit, since 1 shl 31 is Int.MIN_VALUE, so any negative mask keeps
            // showWarningMessageDialog. Bits 3, 12, 18 and 25 are never tested, so those fields,
            // like every field from chat onward, always come from state.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Example: mask -65 has every bit set except bit 6, so it keeps 27 fields and takes
            // only expandedReactions from the arguments, and the other arguments may be null or
            // anything. When a bit is clear for a non-null field (message, cachedMessage, profile,
            // remoteId, voiceRecordState, listPhotoMessages, messageError or messagePreviewState),
            // the argument must be non-null or !! throws NullPointerException. For nullable
            // fields, null is a real new value, so a clear bit with null erases, for example,
            // blockUserResult. offsetMessageItem arrives as a Long and is passed to c_2's
            // constructor.
            return state.copy(
                otherUserProfile = if (keep(0)) state.otherUserProfile else otherUserProfile,
                message = if (keep(1)) state.message else message!!,
                cachedMessage = if (keep(2)) state.cachedMessage else cachedMessage!!,
                profile = if (keep(4)) state.profile else profile!!,
                showNotEnoughCoin = if (keep(5)) state.showNotEnoughCoin else showNotEnoughCoin,
                expandedReactions = if (keep(6)) state.expandedReactions else expandedReactions,
                offsetMessageItem = if (keep(7)) state.offsetMessageItem else c_2(offsetMessageItem),
                remoteId = if (keep(8)) state.remoteId else remoteId!!,
                showMoreReactions = if (keep(9)) state.showMoreReactions else showMoreReactions,
                showStickers = if (keep(10)) state.showStickers else showStickers,
                voiceRecordState = if (keep(11)) state.voiceRecordState else voiceRecordState!!,
                showNotEnoughCoinVoice = if (keep(13)) state.showNotEnoughCoinVoice else showNotEnoughCoinVoice,
                showAddPhoto = if (keep(14)) state.showAddPhoto else showAddPhoto,
                showPreview = if (keep(15)) state.showPreview else showPreview,
                showCamera = if (keep(16)) state.showCamera else showCamera,
                listPhotoMessages = if (keep(17)) state.listPhotoMessages else listPhotoMessages!!,
                showOptionMenu = if (keep(19)) state.showOptionMenu else showOptionMenu,
                blockUserResult = if (keep(20)) state.blockUserResult else blockUserResult,
                showDialogBlock = if (keep(21)) state.showDialogBlock else showDialogBlock,
                messageError = if (keep(22)) state.messageError else messageError!!,
                undoBlockResult = if (keep(23)) state.undoBlockResult else undoBlockResult,
                refreshData = if (keep(24)) state.refreshData else refreshData,
                messagePreviewModel = if (keep(26)) state.messagePreviewModel else messagePreviewModel,
                messageEditModel = if (keep(27)) state.messageEditModel else messageEditModel,
                messageReplyModel = if (keep(28)) state.messageReplyModel else messageReplyModel,
                showMessagePreview = if (keep(29)) state.showMessagePreview else showMessagePreview,
                messagePreviewState = if (keep(30)) state.messagePreviewState else messagePreviewState!!,
                showWarningMessageDialog = if (keep(31)) state.showWarningMessageDialog else showWarningMessageDialog,
            )
        }
    }
}

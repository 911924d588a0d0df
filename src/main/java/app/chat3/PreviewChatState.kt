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
 * Immutable state: each setter returns a modified copy and leaves the original instance unchanged.
 */
data class PreviewChatState @OptIn(ExperimentalUuidApi::class, ExperimentalTime::class) constructor(
    val otherUserProfile: PublicProfileLiteModel? = null,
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
    val refreshData: Boolean = false,
    val fullScreenImage: MessageModel? = null,
    val messagePreviewModel: MessageModel? = null,
    val messageEditModel: MessageModel? = null,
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

    fun setExpandedReactions(expandedReactions: Boolean) = copy(
        expandedReactions = expandedReactions
    )

    fun setMessageError(value: String) = copy(
        messageError = value
    )

    fun setShowAddPhoto(showAddPhoto: Boolean) = copy(
        showAddPhoto = showAddPhoto
    )

    fun setShowDialogBlock(showDialogBlock: Boolean) = copy(
        showDialogBlock = showDialogBlock
    )

    fun setShowMoreReactions(showMoreReactions: Boolean) = copy(
        showMoreReactions = showMoreReactions
    )

    fun setShowOptionMenu(showOptionMenu: Boolean) = copy(
        showOptionMenu = showOptionMenu
    )
}

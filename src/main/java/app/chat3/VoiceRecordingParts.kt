package app.chat3

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.paging.compose.collectAsLazyPagingItems
import app.actions.DeferredAction
import app.generated.resources.Res
import app.generated.resources.image
import app.generated.resources.voiceMessage
import app.image.Image2
import app.image.ImageFormat
import app.media.MediaResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// The chat screen's parts VoiceRecordingContent lays out: the message list, the input and
// recording bars, the attachment panel with its picker and camera permission, the voice notice.

typealias AdSettingsLoader = app.ads.settings.AdSettingsLoader
typealias AdSettingsRepository = app.ads.settings.AdSettingsRepository
typealias ImageUploader = app.crop2.ImageUploader

/** The measured size of the chat's content. */
typealias Size = androidx.compose.ui.geometry.Size

/** What the chat screen's parts act through: its view model (events, paged messages). */
class ChatActions(val viewModel: ChatViewModel)

/** The attachment panel shows while the add-photo menu is open; the voice notice until it is dismissed. */
val PreviewChatState.showAttachmentPanel: Boolean get() = showAddPhoto
val PreviewChatState.showVoiceNotice: Boolean get() = noticeVisible

/** The chat screen's background art. */
object ChatDrawables {
    val backgroundLight: DrawableResource = app.generated.resources.vectorDrawable("bg_chat_light")
    val backgroundDark: DrawableResource = app.generated.resources.vectorDrawable("bg_chat_dark")
    val voice: DrawableResource = app.generated.resources.vectorDrawable("ic_voice")
    val send: DrawableResource = app.generated.resources.vectorDrawable("ic_send_text")
    val attach: DrawableResource = app.generated.resources.vectorDrawable("ic_add_picture")
    val close: DrawableResource = app.generated.resources.vectorDrawable("ic_close")
    val sticker: DrawableResource = app.generated.resources.vectorDrawable("ic_sticker")
    val reply: DrawableResource = app.generated.resources.vectorDrawable("ic_reply")
    val edit: DrawableResource = app.generated.resources.vectorDrawable("ic_edit")
    val copy: DrawableResource = app.generated.resources.vectorDrawable("ic_copy")
    val delete: DrawableResource = app.generated.resources.vectorDrawable("ic_delete")
}

@Composable
fun isAppInDarkTheme(): Boolean = isSystemInDarkTheme()

@Composable
fun AppImage(painter: Painter, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    Image(painter, contentDescription, modifier, contentScale = contentScale)

/**
 * The messages as they page in, kept clear of the bottom bar by [listOffset] pixels. The pages come
 * newest first (ItemListContent's leading spacer, then the rows, then its load-more slot for older
 * ones), so the list is laid out from its bottom: the newest message sits above the bar.
 */
@Composable
fun ChatContent(
    state: MutableState<ContentUiState>,
    listOffset: Int,
    actions: ChatActions,
    size: MutableState<Size>,
    scrollRequests: MutableSharedFlow<Unit>,
    stateUpdates: MutableSharedFlow<ContentUiState>,
    adSettings: AdSettingsLoader,
    onEvent: (ChatEvent) -> Unit,
) {
    val messages = actions.viewModel.pager.collectAsLazyPagingItems()
    val selected = remember { mutableStateOf<MessageModel?>(null) }
    val filter = remember { mutableStateOf(false) }
    val bottom = with(LocalDensity.current) { listOffset.toDp() }
    LazyColumn(
        Modifier.fillMaxSize().padding(bottom = bottom)
            .onSizeChanged { size.value = it.toSize() },
        // The state's list position, which the chat body's button back to the newest message reads.
        state = state.value.listState,
        reverseLayout = true,
    ) {
        ItemListContent(messages, 0, selected, object : callbacks.MessageCallbacks {}, { onEvent(it) }, messages, filter, adSettings).invoke(this)
    }
}

/**
 * The input bar while nothing is recorded: attach, the text, stickers, record and send; its height
 * goes to [listOffset]. Record is the first commit's DeferredAction 4: it clears the focus, then
 * records if the microphone is granted, else raises the request, which the system asks once; a
 * grant then records.
 */
@Composable
fun RecordingStoppedBar(
    state: MutableState<ContentUiState>,
    adSettingsRepository: AdSettingsRepository,
    adSettings: AdSettingsLoader,
    onEvent: (ChatEvent) -> Unit,
    listOffset: MutableState<Int>,
) {
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    val askingForMicrophone = remember { mutableStateOf(false) }
    val microphone = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onEvent(ChatEvent.StartRecording)
    }
    if (askingForMicrophone.value) LaunchedEffect(Unit) {
        askingForMicrophone.value = false
        microphone.launch(Manifest.permission.RECORD_AUDIO)
    }
    Surface(Modifier.fillMaxWidth().onSizeChanged { listOffset.value = it.height }) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton({ onEvent(ChatEvent.ShowAttachMenu) }) { Image(painterResource(ChatDrawables.attach), "attach") }
            OutlinedTextField(state.value.message.value, { onEvent(ChatEvent.InputChanged(it)) }, Modifier.weight(1f))
            IconButton({ onEvent(ChatEvent.ShowStickerSheet) }) { Image(painterResource(ChatDrawables.sticker), "sticker") }
            IconButton({ DeferredAction(focusManager, onEvent, scope, askingForMicrophone).invoke() }) { Image(painterResource(ChatDrawables.voice), "record") }
            IconButton({ onEvent(ChatEvent.Send) }) { Image(painterResource(ChatDrawables.send), "send") }
        }
    }
}

/** The bar while a voice message records: its seconds, cancel (nothing is sent) and stop (it is sent). */
@Composable
fun RecordingBar(state: MutableState<ContentUiState>, onEvent: (ChatEvent) -> Unit) {
    // Its seconds count while it records (the first commit's recordingTickCoroutine).
    androidx.compose.runtime.LaunchedEffect(state.value.recordState) { recordingTickCoroutine(state) }
    Surface(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton({ onEvent(ChatEvent.CancelRecording) }) { Image(painterResource(ChatDrawables.close), "cancel recording") }
            Text("${stringResource(Res.string.voiceMessage)} ${state.value.recordingSeconds.intValue}", Modifier.weight(1f))
            IconButton({ onEvent(ChatEvent.StopRecording) }) { Image(painterResource(ChatDrawables.send), "stop recording") }
        }
    }
}

/** What the picker takes: files above [maxFileSizeBytes] are left out. */
class MediaPickerConfig(val maxFileSizeBytes: Long)

/** The system picker for a photo; [launch] opens it. */
class MediaPicker(private val open: () -> Unit) {
    fun launch() = open()
}

/** A photo picked from the device; its bytes go to [onPicked] unless they are above the config's size. */
@Composable
fun rememberMediaPicker(scope: CoroutineScope, config: MediaPickerConfig, onPicked: (ByteArray) -> Unit): MediaPicker {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val bytes = uri?.let { context.contentResolver.openInputStream(it)?.use { s -> s.readBytes() } }
        if (bytes != null && bytes.size <= config.maxFileSizeBytes) onPicked(bytes)
    }
    return remember(launcher) { MediaPicker { launcher.launch("image/*") } }
}

/** A picked photo goes to the chat as [ChatEvent.ImagePicked]: the crop screen first, then its preview to send. */
suspend fun ImageUploader.upload(media: ByteArray, onEvent: (ChatEvent) -> Unit) =
    onEvent(ChatEvent.ImagePicked(MediaResult.Success(Image2(media, ImageFormat.WEBP, 0, 0))))

/** The camera permission's request (permission.CameraPermission); whether it is granted goes to [onResult]. */
object CameraPermission {
    @Composable
    fun Dialog(onResult: (Boolean) -> Unit) =
        permission.CameraPermission.requestPermission { onResult(it == permission.PermissionResult.GRANTED) }
}

/** The dialog closes; a granted permission closes the panel (the capture itself is the camera screen's). */
fun onCameraPermissionResult(
    granted: Boolean,
    dialogVisible: MutableState<Boolean>,
    onEvent: (ChatEvent) -> Unit,
    scope: CoroutineScope,
    recordState: MutableState<VoiceRecordState?>,
) {
    dialogVisible.value = false
    if (granted) onEvent(ChatEvent.HideAttachMenu)
}

/** The attachment panel: a photo from the gallery, a photo from the camera (after its permission), or close. */
@Composable
fun AttachmentPanel(
    scope: CoroutineScope,
    permissionDialogVisible: MutableState<Boolean>,
    picker: MediaPicker,
    onEvent: (ChatEvent) -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        Surface(Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton({ picker.launch() }) { Text(stringResource(Res.string.image)) }
                IconButton({ permissionDialogVisible.value = true }) { Image(painterResource(ChatDrawables.attach), "camera") }
                IconButton({ onEvent(ChatEvent.HideAttachMenu) }) { Image(painterResource(ChatDrawables.close), "close") }
            }
        }
    }
}

/** The notice at the top of the chat, until it is dismissed: the first commit's AnimatedVisibilityContent. */
@Composable
fun androidx.compose.animation.AnimatedVisibilityScope.VoiceMessageNotice() = AnimatedVisibilityContent.invoke(this)

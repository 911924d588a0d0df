package app.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.ads.settings.AdSettingsLoader
import app.ads.settings.AdSettingsRepository
import app.chat3.ActionDispatcher
import app.chat3.ChatActions
import app.chat3.ContentUiState
import app.chat3.Size
import app.chat3.ViewAction
import app.chat3.VoiceRecordingContent
import app.crop2.ImageUploader
import app.scope.ScreenScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The chat body's pane under its overlays: the program's chat screen content (VoiceRecordingContent:
 * background, the message pages, the input and recording bars, the photo panel, the notice) on the
 * chat's state, acting through the view model of [onItemAction] (ActionDispatcher 0). The pages,
 * position, catalogue, dismissal, camera flag, measure, threshold and [onAction] are handed on unread.
 */
@Composable
fun ItemListPane(
    state: State<ContentUiState>,
    @Suppress("UNUSED_PARAMETER") items: State<*>,
    scope: ScreenScope,
    @Suppress("UNUSED_PARAMETER") paneState: Any?,
    @Suppress("UNUSED_PARAMETER") attachments: Any?,
    adSettingsRepository: AdSettingsRepository,
    adSettings: AdSettingsLoader,
    @Suppress("UNUSED_PARAMETER") contentState: State<ContentUiState>,
    @Suppress("UNUSED_PARAMETER") onDismiss: State<() -> Unit>,
    @Suppress("UNUSED_PARAMETER") cameraOpen: Boolean,
    @Suppress("UNUSED_PARAMETER") onConfirm: State<() -> Unit>,
    @Suppress("UNUSED_PARAMETER") onMeasure: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") threshold: Float,
    uploader: ImageUploader,
    @Suppress("UNUSED_PARAMETER") onAction: () -> Unit,
    onItemAction: ActionDispatcher,
) {
    val viewModel = onItemAction.viewModel
    // The content's bars read a MutableState (the recording bar counts into the state's seconds holder).
    val chat = remember { mutableStateOf(state.value) }.apply { value = state.value }
    VoiceRecordingContent(
        LocalSoftwareKeyboardController.current, chat, remember(viewModel) { ChatActions(viewModel) },
        remember { mutableStateOf(Size.Zero) }, remember { MutableSharedFlow() }, remember { MutableSharedFlow() }, adSettings,
        { if (it is ViewAction) viewModel.handleEvent(it) else viewModel.onEvent(it) },
        scope, uploader, remember { mutableStateOf(null) }, LocalDensity.current, adSettingsRepository,
    )()
}

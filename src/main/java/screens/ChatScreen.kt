package screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.camera.CameraPreview
import app.camera.DispatchingLambda
import app.camera.OneShotAction
import app.chat.CallbackDispatcher2
import app.crop2.ImageUploader
import app.feature2.ConfirmEvent
import app.feature2.FeatureClosed
import app.feature2.FeatureContentSlot
import app.feature2.FeatureEvent
import app.feature2.PagedItemsContent
import app.feature2.uploadPhoto
import app.functions.Emitter
import chat.ChatViewModel
import com.preat.peekaboo.image.picker.Single
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * The profile photo scene (ProfileItemLambda 4, the graph's ProfilePhotoScreen) on its view model
 * (chat.ChatViewModel, the profile photo sheet's app.feature2.PhotoUploadViewModel): the back and
 * refresh buttons, the photo list (app.feature2.PagedItemsContent: the first photo's slot, then five
 * more; a slot's tap opens the add-photo sheet, its delete deletes that photo), the add-photo sheet
 * (FeatureContentSlot 0: the picker, whose picture goes to the crop and upload through
 * CallbackDispatcher2 17, and the camera, whose flag sends ConfirmEvent; the camera screen's picture
 * goes the same way), with the snackbar host below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatScreen(
    viewModel: ChatViewModel,
    snackbarHostState: SnackbarHostState,
    onRefresh: () -> Unit,
    goBack: () -> Unit,
) {
    val state = viewModel.uiState.collectAsState()
    val holder = remember { mutableStateOf(state.value) }.apply { value = state.value }
    val onEvent: (FeatureEvent) -> Unit = viewModel::onEvent
    val scope = rememberCoroutineScope()
    val uploader = koinInject<ImageUploader>()
    val context = LocalContext.current
    val onPicked = remember(viewModel) { CallbackDispatcher2(scope, uploader, viewModel, 17) }
    val gallery = rememberLauncherForActivityResult(PickVisualMedia()) { uri -> uri?.let { onPicked(listOf(context.contentResolver.openInputStream(it)!!.use { s -> s.readBytes() })) } }
    val cameraFlag = remember { mutableStateOf(false) }
    LaunchedEffect(cameraFlag.value) { if (cameraFlag.value) viewModel.onEvent(ConfirmEvent) }
    if (state.value.showCamera) CameraPreview.CameraContent({ bytes -> scope.launch { uploadPhoto(uploader, bytes, viewModel) } }) {}
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(8.dp)) {
            Button(onClick = goBack) { Text("Back") }
            Button(onClick = onRefresh, Modifier.padding(start = 8.dp)) { Text("Refresh") }
        }
        LazyRow {
            items(1) { PagedItemsContent(holder, 120f, onEvent, 0)(this, it, currentComposer, 0) }
            items(5) { PagedItemsContent(holder, 80f, onEvent, 1)(this, it, currentComposer, 0) }
        }
        SnackbarHost(snackbarHostState)
    }
    if (state.value.showAddPhoto) {
        val profileState = remember { mutableStateOf<Any?>(state.value) }.apply { value = state.value }
        val picker = remember { OneShotAction(Single) { DispatchingLambda(gallery, 1)() } }
        val content = remember(viewModel) {
            val emitter = object : Emitter { override fun invoke(event: Any?) = viewModel.onEvent(event as FeatureEvent) }
            FeatureContentSlot(cameraFlag, scope, picker, profileState, emitter, 16f, 0, 0)
        }
        ModalBottomSheet(onDismissRequest = { viewModel.onEvent(FeatureClosed.a) }) { content.invoke(currentComposer, 0) }
    }
}

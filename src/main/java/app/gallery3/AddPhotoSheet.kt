package app.gallery3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.MutableState
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.camera.CameraPreview
import app.camera.DispatchingLambda
import app.camera.OneShotAction
import app.chat.CallbackDispatcher2
import kotlinx.coroutines.launch
import app.feature2.FeatureContentSlot
import app.functions.Emitter
import com.preat.peekaboo.image.picker.Single
import kotlin.jvm.internal.Ref

/**
 * The public profile's add-photo sheet, shown while the state's showAddPhoto is set: the two
 * options of app.feature2.ProfilePhotoSheetContent's layout for [PublicProfileState] (FeatureContentSlot's kind 1). The
 * first closes the sheet and raises [cameraFlag] 50 ms on, which asks for the camera (Sync: its
 * permission, then showCamera); the camera screen's picture goes to the crop and upload
 * (ProcessImageBytesCoroutine, which then closes the camera). The second, under six photos, opens the
 * picker (the peekaboo launcher's form, OneShotAction, over the system photo picker: its picture goes to
 * the fixed-ratio crop and upload through CallbackDispatcher2 24) and the tips. The upload card
 * ([UploadProgressCard]) shows beside it while an upload runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddPhotoSheet(viewModel: PhotoGalleryViewModel, cameraFlag: MutableState<Boolean> = remember { mutableStateOf(false) }) {
    val state = viewModel.uiState.collectAsState()
    // The scope outlives the sheet: the camera flag rises 50 ms after the sheet has gone.
    val scope = rememberCoroutineScope()
    UploadProgressCard(viewModel)
    // Registered outside the sheet, so a picture comes back whether or not the sheet still shows.
    val onPicked = remember(viewModel) { CallbackDispatcher2(scope, viewModel.settings, viewModel, 24) }
    val context = LocalContext.current
    // The sheet's picker once made: each pick result, none included, re-arms it (as app.camera.AdCallback).
    val holder = remember { Ref.ObjectRef<OneShotAction?>() }
    val gallery = rememberLauncherForActivityResult(PickVisualMedia()) { uri ->
        uri?.let { onPicked(listOf(context.contentResolver.openInputStream(it)!!.use { s -> s.readBytes() })) }
        holder.element?.fired = false
    }
    LaunchedEffect(cameraFlag.value) { if (cameraFlag.value) viewModel.onEvent(Sync) }
    if (state.value.showCamera) {
        CameraPreview.CameraContent({ bytes -> scope.launch { ProcessImageBytesCoroutine(viewModel)(bytes) } }) { viewModel.onEvent(Cancel) }
    }
    if (!state.value.showAddPhoto) return
    val profileState = remember { mutableStateOf<Any?>(state.value) }
    SideEffect { profileState.value = state.value }
    val picker = remember { OneShotAction(Single) { DispatchingLambda(gallery, 1)() }.also { holder.element = it } }
    val content = remember(viewModel) {
        val emitter = object : Emitter { override fun invoke(event: Any?) = viewModel.onEvent(event as SessionState) }
        FeatureContentSlot(cameraFlag, scope, picker, profileState, emitter, 16f, 0, 1)
    }
    ModalBottomSheet(onDismissRequest = { viewModel.onEvent(HideAddPhoto) }) {
        content.invoke(currentComposer, 0)
    }
}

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
import app.camera.OneShotAction
import app.feature2.FeatureContentSlot
import app.functions.Emitter
import com.preat.peekaboo.image.picker.Single

/**
 * The public profile's add-photo sheet, shown while the state's showAddPhoto is set: the two
 * options of app.feature2.ProfilePhotoSheetContent's layout for [PublicProfileState] (FeatureContentSlot's kind 1). The
 * first closes the sheet and raises [cameraFlag] 50 ms on; the second, under six photos, opens the
 * picker (peekaboo's, not served: nothing opens) and the tips. The upload card
 * ([UploadProgressCard]) shows beside it while an upload runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddPhotoSheet(viewModel: PhotoGalleryViewModel, cameraFlag: MutableState<Boolean> = remember { mutableStateOf(false) }) {
    val state = viewModel.uiState.collectAsState()
    // The scope outlives the sheet: the camera flag rises 50 ms after the sheet has gone.
    val scope = rememberCoroutineScope()
    UploadProgressCard(viewModel)
    if (!state.value.showAddPhoto) return
    val profileState = remember { mutableStateOf<Any?>(state.value) }
    SideEffect { profileState.value = state.value }
    val picker = remember { OneShotAction(Single) {} }
    val content = remember(viewModel) {
        val emitter = object : Emitter { override fun invoke(event: Any?) = viewModel.onEvent(event as SessionState) }
        FeatureContentSlot(cameraFlag, scope, picker, profileState, emitter, 16f, 0, 1)
    }
    ModalBottomSheet(onDismissRequest = { viewModel.onEvent(HideAddPhoto) }) {
        content.invoke(currentComposer, 0)
    }
}

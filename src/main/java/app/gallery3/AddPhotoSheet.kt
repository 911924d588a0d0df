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
import app.feature2.ProfilePhotoSheetContent
import com.preat.peekaboo.image.picker.Single

/**
 * The public profile's add-photo sheet, shown while the state's showAddPhoto is set: the two
 * options of [ProfilePhotoSheetContent]'s layout for [PublicProfileState] (its variant 1). The
 * first closes the sheet and raises [cameraFlag] 50 ms on; the second, under six photos, opens the
 * picker (peekaboo's, not served: nothing opens) and the tips.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddPhotoSheet(viewModel: PhotoGalleryViewModel, cameraFlag: MutableState<Boolean> = remember { mutableStateOf(false) }) {
    val state = viewModel.uiState.collectAsState()
    // The scope outlives the sheet: the camera flag rises 50 ms after the sheet has gone.
    val scope = rememberCoroutineScope()
    if (!state.value.showAddPhoto) return
    val profileState = remember { mutableStateOf<Any?>(state.value) }
    SideEffect { profileState.value = state.value }
    val picker = remember { OneShotAction(Single) {} }
    val emitter: (Any?) -> Unit = { viewModel.onEvent(it as SessionState) }
    val content = remember(viewModel) { @Suppress("UNCHECKED_CAST") ProfilePhotoSheetContent(cameraFlag as MutableState<Any?>, scope, emitter, profileState, picker, 1) }
    ModalBottomSheet(onDismissRequest = { viewModel.onEvent(HideAddPhoto) }) {
        content(g0.z_2, currentComposer, 0)
    }
}

package app.gallery3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.feature2.ProgressRowContent

/**
 * The public profile's upload card while a photo upload runs (progressUpload is -1 when none
 * does): app.feature2.ProgressRowContent on [PublicProfileState] (its second variant) and the
 * uploads list, its cancel button sending [CancelUpload] for the last upload.
 */
@Composable
fun UploadProgressCard(viewModel: PhotoGalleryViewModel) {
    val state = viewModel.uiState.collectAsState()
    val uploads = viewModel.uploads.collectAsState()
    if (state.value.progressUpload < 0f) return
    val progressState = remember { mutableStateOf<Any?>(state.value) }
    val pagesState = remember { mutableStateOf<Any?>(uploads.value) }
    SideEffect {
        progressState.value = state.value
        pagesState.value = uploads.value
    }
    val content = remember(viewModel) {
        ProgressRowContent(progressState as MutableState<*>, pagesState, { event: Any? -> viewModel.onEvent(event as SessionState) }, 2)
    }
    content.invoke(currentComposer, 0)
}

package app.actions3

import B0.composeWith
import activity.state.UndoViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.photo.PhotoUploadViewModel
import app.profile.ui.ProfileScreens
import app.ui.components.TopBar
import app.ui.screen.ActivePage

/**
 * ViewModelScene 0's screen, the base photo step of [viewModel]: its back bar while the step lets
 * the user go back, the upload's progress and message; messages show in [snackbarHostState]'s host.
 */
fun ProfileScreens.GoBackTopBarHolder(
    viewModel: PhotoUploadViewModel,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Any?,
    composer: Composer,
    changed: Int,
) = composeWith(composer) { BasePhotoStep(viewModel, snackbarHostState, onBack) }

@Composable
private fun BasePhotoStep(viewModel: PhotoUploadViewModel, snackbarHostState: SnackbarHostState, onBack: () -> Any?) {
    val state by viewModel.uiState.collectAsState()
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            if (state.enableBack) {
                TopBar(Modifier, "") { onBack() }
            }
            if (state.message.isNotEmpty()) {
                Text(state.message, Modifier.padding(16.dp))
            }
            if (state.loading) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            }
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * ViewModelScene 1's screen, the activity screen of [viewModel]: its back bar, the loading state
 * and error message; [onOpenProfile] opens a user's profile by id. Messages show in
 * [snackbarHostState]'s host.
 */
fun ActivePage.Companion.showDialog(
    viewModel: UndoViewModel,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Any?,
    onOpenProfile: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) = composeWith(composer) { ActivityPage(viewModel, snackbarHostState, onBack) }

@Composable
private fun ActivityPage(viewModel: UndoViewModel, snackbarHostState: SnackbarHostState, onBack: () -> Any?) {
    val state by viewModel.uiState.collectAsState()
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            TopBar(Modifier, "") { onBack() }
            if (state.errorMessage.isNotEmpty()) {
                Text(state.errorMessage, Modifier.padding(16.dp))
            }
            if (state.showLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            }
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.Dispatchers
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject
import app.adaptive.rememberWindowSize
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize
import app.appearance.isDarkMode
import app.background.TaskLauncher
import app.layout.isCompactWidth
import app.profile4.CompleteProfileState
import app.profile4.ProfileViewModel
import app.resources.Drawables
import app.ui.banner.AutoHideBanner
import app.ui.util.ObserveAsEvents as CollectEvents
import app.ui.util.scaledHeight

// The base profile page (ViewModelScreen's), moved unchanged out of the held AttachmentPanelHeld.kt.
@Composable
fun Page(viewModel: ProfileViewModel) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val windowSize = rememberWindowSize()

    // Side panel width depends on the window size class
    val panelWidth = when (windowSize) {
        is CompactWindowSize, is MediumWindowSize -> 280
        is ExpandedWindowSize, is LargeWindowSize -> 380
    }.dp

    val taskLauncher: TaskLauncher = koinInject()
    val coroutineScope = rememberCoroutineScope()
    // rememberCoroutineScope cancels this scope when Page leaves composition.
    taskLauncher.attach(coroutineScope, Dispatchers.Main)

    val keyboardController = LocalSoftwareKeyboardController.current
    CollectEvents(viewModel.events) { }

    // Tapping anywhere outside the inputs hides the keyboard
    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                keyboardController?.hide()
            }
    ) {
        // The backdrop is only drawn in dark mode. It is dimmed to 0.4 and spans the full width
        // along a bottom strip 80 scaled units high.
        if (isDarkMode()) {
            val backdropModifier = Modifier
                .dimmed(0.4f)
                .fillMaxWidth()
                .height(scaledHeight(80))
                .align(Alignment.BottomCenter)
            // Both theme variants use the same backdrop image
            val backdrop = if (isDarkMode()) {
                painterResource(Drawables.profileBackdrop)
            } else {
                painterResource(Drawables.profileBackdrop)
            }
            Image(backdrop, null, backdropModifier)
        }

        drawContent(state, windowSize, panelWidth) { viewModel.onEvent(it) }

        // On compact widths the banner fills the width less 16dp each side. Otherwise it takes the
        // side panel's width, for example 380dp on expanded or large windows.
        val bannerModifier = if (isCompactWidth(rememberWindowSize())) {
            Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
        } else {
            Modifier
                .padding(bottom = 16.dp)
                .width(panelWidth)
        }

        // The banner is shown only while the status is CompleteProfileState.
        AutoHideBanner(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp),
            state.value.status is CompleteProfileState,
            600,
            5700,
        ) {
            ProfileBanner(bannerModifier, state, viewModel)
        }
    }
}

package app.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject
import app.adaptive.rememberWindowSize
import app.appearance.AppShapes
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize
import app.appearance.isDarkMode
import app.background.TaskLauncher
import app.chat.data.ChatRepository
import app.chat.preview.PreviewChatAdminState
import app.chat.preview.PreviewChatAdminViewModel
import app.download.SessionDataSource
import app.layout.isCompactWidth
import app.profile4.CompleteProfileState
import app.profile4.ProfileViewModel
import app.resources.Drawables
import app.ui.banner.AutoHideBanner
import app.ui.screen.ChatScreens
import app.ui.insets.bottomInset
import app.ui.insets.topInset
import app.ui.util.CollectEvents
import app.ui.util.HorizontalLine
import app.ui.util.PreviewSection
import app.ui.util.ScrollableBody
import app.ui.util.adaptiveValue
import app.ui.util.dpToPx
import app.ui.util.scaledHeight
import app.ui.util.scaledWidth

@Composable
fun ChatScreens.ChatPreviewContent() {
    val dataSource: SessionDataSource = koinInject()
    // remember keeps the chat id read at first composition, so a later change of the current
    // session does not reach this preview.
    val activeChatId = remember { dataSource.sessions.current().activeChatId }
    val chatRepository: ChatRepository = koinInject()
    val adaptiveFlag = adaptiveValue(false, true)

    Column(
        modifier = clipToShape(
            Modifier.padding(start = 16.dp, top = 4.dp, end = 64.dp),
            AppShapes.bubble
        ).background(MaterialTheme.colorScheme.surfaceVariant)
    ) {
        PreviewSection {
            ChatPreviewBubble(chatRepository, adaptiveFlag, activeChatId)
        }
    }
}

@Composable
fun FillBox() {
    // The offsets are negative scaled values turned into pixels here, before the Canvas, and then
    // handed to drawBackdrop.
    val offsetX = dpToPx(scaledWidth(-30))
    val offsetY = dpToPx(scaledHeight(-25))
    Canvas(Modifier.fillMaxSize()) {
        drawBackdrop(offsetX, offsetY)
    }
}

@Composable
fun Content(viewModel: PreviewChatAdminViewModel, goBack: () -> Unit) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates pause while the screen is in the background.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // Back press closes the overlay while it is shown
    BackHandler(enabled = state.value.showOverlay) {
        viewModel.dismissOverlay()
    }

    Box(
        Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxSize()
    ) {
        // The State object is passed on rather than its value, so the read happens inside the
        // children and only they recompose when it changes.
        Content(state, viewModel.events, goBack) { viewModel.onAction(it) }
    }

    // The overlay grows in from 90% scale and shrinks back to 90% on exit, fading at the same
    // time.
    AnimatedVisibility(
        visible = state.value.showOverlay,
        enter = fadeIn() + scaleIn(initialScale = 0.9f),
        exit = fadeOut() + scaleOut(targetScale = 0.9f)
    ) {
        PreviewChatAdminOverlay(state, viewModel)
    }
}

/**
 * This overload builds the page layout: the top and bottom insets are padding, and the header and
 * rule stay fixed above the scrolling body.
 */
@Composable
fun Content(
    state: State<PreviewChatAdminState>,
    data: StateFlow<String>,
    goBack: () -> Unit,
    onEvent: (String) -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(top = topInset(), bottom = bottomInset())
    ) {
        VerifiedScreen { goBack() }
        HorizontalLine(Modifier)
        ScrollableBody {
            PreviewChatAdminBody(state, data, onEvent)
        }
    }
}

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

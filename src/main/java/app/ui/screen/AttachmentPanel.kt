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
import app.ui.util.ObserveAsEvents as CollectEvents
import app.ui.util.HorizontalLine
import app.ui.util.PreviewSection
import app.ui.util.ScrollableBody
import app.ui.util.adaptiveValue
import app.ui.util.dpToPx
import app.ui.util.scaledHeight
import app.ui.util.scaledWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import app.chat3.UploadLimits
import app.chat4.TicketState
import app.crop2.ImageUploader
import app.device.ErrorResult
import app.device.Result
import app.device.Success
import app.ui.helpers.rememberOnResultLauncher
import app.chat3.ByteListHandler as Handler
import http.URLBuilder
import io.ktor.http.encodeURLPathPart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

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

// This file holds part of AttachmentPanelKt: URL text building, path and
// query handling, command running and attachment rendering.
// Used here, declared in other parts:
//   fun buildAuthority(url: URLBuilder): String
//   fun getPathString(url: URLBuilder): String
fun appendUrl(url: URLBuilder, builder: StringBuilder) {
    builder.apply {
        append(url.protocol.name)

        when (url.protocol.name) {
            "mailto" -> {
                append(":")
                    .append(
                        buildString {
                            val user = url.encodedUser
                            val password = url.encodedPassword
                            if (user != null) {
                                append(user)
                                if (password != null) append(':').append(password)
                                append("@")
                            }
                        }
                    ).append(url.host)
                return
            }
            "tel" -> {
                append(":").append(url.host)
                return
            }
            "data" -> {
                append(":").append(url.host)
                return
            }
            "file" -> {
                // A file URL always gets a slash between host and path, even when the host is
                // empty.
                val path = getPathString(url)
                append("://").append(url.host)
                if (!path.startsWith('/')) append('/')
                append(path)
                return
            }
            "about" -> {
                append(":").append(url.host)
                return
            }
            else -> append("://").append(buildAuthority(url))
        }

        // Only the schemes without an early return reach this point, so path, query and fragment
        // are written just for URLs with an authority.
        val encodedPath = getPathString(url)
        val encodedParameters = url.encodedParameters
        val trailingQuery = url.trailingQuery

        // A non-blank path without a leading slash gets one so it does not run into the authority,
        // e.g. host "h" and path "a" give "h/a".
        if (encodedPath.isNotBlank() && !encodedPath.startsWith("/")) {
            append('/')
        }

        append(encodedPath)

        // The "?" is also written when trailingQuery is set, even with no parameters, so "x?"
        // keeps its empty query.
        if (!encodedParameters.isEmpty() || trailingQuery) {
            append("?")
        }

        // A parameter without values is written as its bare name
        encodedParameters.entries()
            .flatMap { entry ->
                if (entry.value.isEmpty()) listOf(entry.key to null)
                else entry.value.map { entry.key to it }
            }
            .joinTo(this, "&") { (key, value) -> if (value == null) key else "$key=$value" }

        if (url.encodedFragment.isNotEmpty()) {
            append('#').append(url.encodedFragment)
        }
    }
}

fun appendItem(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> builder.append(transform(element))
        // A null element goes to the CharSequence overload, which appends the text "null".
        element == null || element is CharSequence -> builder.append(element as CharSequence?)
        element is Char -> builder.append(element)
        else -> builder.append(element.toString())
    }
}

// Appends the components as path segments, merging a slash at the joint
fun URLBuilder.addPathSegments(components: Array<String>) {
    // Components are split on '/' before encoding, so a slash inside a component becomes a
    // separator rather than an encoded character.
    val segments = components.flatMap { it.split('/') }.map { it.encodeURLPathPart() }

    // A lone empty segment does not count as a trailing slash; only a path like ["a", ""] does.
    val endsWithSlash = encodedPathSegments.size > 1 &&
        encodedPathSegments.last().isEmpty() &&
        segments.isNotEmpty()
    val startsWithSlash = segments.size > 1 &&
        segments.first().isEmpty() &&
        encodedPathSegments.isNotEmpty()

    // The slashes are merged at the joint, e.g. ["a", ""] plus "/b", which splits to ["", "b"],
    // gives ["a", "b"] rather than ["a", "", "b"].
    encodedPathSegments = when {
        endsWithSlash && startsWithSlash -> encodedPathSegments.dropLast(1) + segments.drop(1)
        endsWithSlash -> encodedPathSegments.dropLast(1) + segments
        startsWithSlash -> encodedPathSegments + segments.drop(1)
        else -> encodedPathSegments + segments
    }
}

fun runCommand(cmd: List<String>): Result<String, Throwable?> = try {
    val p: Process = Runtime.getRuntime().exec(cmd.toTypedArray())
    // Gives the process one second before killing it
    if (!p.waitFor(1000, TimeUnit.MILLISECONDS)) {
        p.destroy()
        throw TimeoutException()
    }

    if (p.exitValue() == 0) {
        // Standard output is read only after the process has exited with code 0.
        p.inputStream.use {
            val x = it.readBytes().toString(Charsets.UTF_8)
            Success(x)
        }
    } else {
        throw Exception()
    }
} catch (e: Throwable) {
    ErrorResult(e)
}

@Composable
fun shimmerColors(): List<Color> = listOf(
    MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f),
    MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.1f),
    MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
)

@Composable
fun UploadBar(
    state: MutableState<TicketState>,
    event: (AttachmentEvent) -> Unit
) {
    val scope: CoroutineScope = rememberCoroutineScope()
    val uploader: ImageUploader = koinInject<ImageUploader>()

    // The upload runs in the composition's scope, so leaving the composition cancels it.
    val onResult: (List<ByteArray>) -> Unit = remember(event, scope, uploader) {
        { files -> scope.launch { uploader.upload(files, event) } }
    }

    val uploadLauncher: Handler = rememberOnResultLauncher(
        scope,
        UploadLimits(20971520L, 23),
        callback = onResult
    )

    val progressModifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(vertical = 8.dp)
            .background(
                MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f)
            )

    Row(
        modifier = progressModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A progress of -1.0f marks no upload in progress. The two panels test opposite
        // conditions, so one of them is shown outside the fades.
        AnimatedVisibility(
            visible = state.value.progress == -1.0f,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ActionCard(state, uploadLauncher, event)
        }

        AnimatedVisibility(
            visible = state.value.progress != -1.0f,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            UploadProgressCard(state, event)
        }
    }
}

fun Modifier.clipToShape(shape: Shape): Modifier = graphicsLayer(shape = shape, clip = true)

fun Modifier.clipContent(): Modifier = graphicsLayer(clip = true)

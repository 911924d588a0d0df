/*
 * Builds a composable lambda rather than being composable itself, so callers must invoke the
 * returned lambda inside composition. All layers sit in one full-size Box in drawing order, so
 * later ones draw over earlier ones: background, ChatContent, the two bottom bars, the permission
 * dialog, the attachment panel and the voice notice. Their visibility follows recordingState
 * fields (recordState, user, showAttachmentPanel, showVoiceNotice) plus two local states.
 * listOffset is passed to RecordingStoppedBar and reaches ChatContent animated.
 * permissionDialogVisible is shared by AttachmentPanel and the permission result handler.
 */
package app.chat3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource

/**
 * Chat screen content: background image, message content, the stopped and recording bars,
 * the attachment panel, the permission dialog and the voice message notice.
 */
fun VoiceRecordingContent(
    recorder: SoftwareKeyboardController?,
    recordingState: MutableState<ContentUiState>,
    resultState: ChatActions,
    Texture: MutableState<Size>,
    CameraSettings: MutableSharedFlow<Unit>,
    onSend: MutableSharedFlow<ContentUiState>,
    onCancel: AdSettingsLoader,
    onFocus: (ChatEvent) -> Unit,
    onStop: CoroutineScope,
    onStart: ImageUploader,
    scale: MutableState<VoiceRecordState?>,
    pickLoungeImage: Density,
    onSetThemeId: AdSettingsRepository,
): @Composable () -> Unit = {
    val interactionSource = remember { MutableInteractionSource() }
    // Tapping the background hides the keyboard
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { recorder?.hide() }
            )
    ) {
        // The dark or light background is picked from isAppInDarkTheme on each recomposition; Crop
        // scales it to cover the whole screen and clips the overflow.
        AppImage(
            painterResource(
                if (isAppInDarkTheme()) ChatDrawables.backgroundDark
                else ChatDrawables.backgroundLight
            ),
            "bg chat",
            Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // The raw target offset, remembered across recompositions and starting at 0.
        val listOffset = remember { mutableStateOf(0) }
        // Eases from the previous value to each new listOffset over 200 ms, so a jump from 0 to
        // 100 reaches ChatContent as a run of intermediate values rather than at once.
        val animatedListOffset = animateIntAsState(
            targetValue = listOffset.value,
            animationSpec = tween(durationMillis = 200)
        ).value
        // Drawn before the bars so they overlay it at the bottom; it gets the animated offset, not
        // the raw state.
        ChatContent(
            recordingState,
            animatedListOffset,
            resultState,
            Texture,
            CameraSettings,
            onSend,
            onCancel,
            onFocus
        )

        // Stopped bar (only when we have a user who is not blocked)
        val focusRequester = recordingState.value.recordState == VoiceRecordState.Stopped
                && recordingState.value.user?.isBlocked == false
        // The offset lambda returns the bar's own full height, so it slides up from just below the
        // Box's bottom edge and back down on exit.
        AnimatedVisibility(
            visible = focusRequester,
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            // listOffset is handed over as MutableState, so any change made through it reaches
            // ChatContent smoothed by the 200 ms animation.
            RecordingStoppedBar(recordingState, onSetThemeId, onCancel, onFocus, listOffset)
        }

        // Stopped and Recording are distinct recordState values, so at most one of the two bottom
        // bars is visible at any time.
        val MARGIN_BOTTOM = recordingState.value.recordState == VoiceRecordState.Recording
        AnimatedVisibility(
            visible = MARGIN_BOTTOM,
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            RecordingBar(recordingState, onFocus)
        }

        // Scope tied to this composition, so uploads launched in it are cancelled when the content
        // leaves composition; the picker limit below is 20 × 1024 × 1024 = 20,971,520 bytes,
        // computed as Long.
        val coroutineScope = rememberCoroutineScope()
        // Picked files are limited to 20 MB
        val mediaPicker = rememberMediaPicker(
            onStop,
            MediaPickerConfig(maxFileSizeBytes = 20L * 1024 * 1024),
            { media -> coroutineScope.launch { onStart.upload(media, onFocus) } }
        )

        // Starts hidden; the same state goes to AttachmentPanel and to onCameraPermissionResult,
        // so either can toggle the dialog.
        val permissionDialogVisible = remember { mutableStateOf(false) }
        // Permission dialog
        if (permissionDialogVisible.value) {
            // Composed only while the flag is true; each result is forwarded together with the
            // flag, the event callback, the scope and scale.
            CameraPermission.Dialog { result ->
                onCameraPermissionResult(result, permissionDialogVisible, onFocus, coroutineScope, scale)
            }
        }

        // Unlike the bars, no alignment modifier is given, so the panel sits at the Box's default
        // top-start position.
        AnimatedVisibility(
            visible = recordingState.value.showAttachmentPanel,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            AttachmentPanel(onStop, permissionDialogVisible, mediaPicker, onFocus)
        }

        // Enters from 40 dp above its resting place, converted with the pickLoungeImage density
        // (at density 2.0 that is -80 px), while expanding from the top and fading in from 30%
        // opacity; the exit uses the default slide, shrink and fade.
        AnimatedVisibility(
            visible = recordingState.value.showVoiceNotice,
            enter = slideInVertically(initialOffsetY = { with(pickLoungeImage) { -40.dp.roundToPx() } })
                    + expandVertically(expandFrom = Alignment.Top)
                    + fadeIn(initialAlpha = 0.3f),
            exit = slideOutVertically() + shrinkVertically() + fadeOut(),
        ) {
            VoiceMessageNotice()
        }
    }
}

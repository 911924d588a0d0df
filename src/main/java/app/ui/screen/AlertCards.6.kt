package app.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.appearance.AppDefaults
import app.appearance.Avatar
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.Icon2
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize
import app.photoupload.VerifyBadgeState
import app.proxy.ComposeUtils
import app.resources.IconRegistry
import app.serialization.MessageType
import app.text2.ClassKeys
import app.ui.common.emptySpacer
import app.chat3.PreviewChatState
import components.PopupDialog
import core.Errors
import core.LoadingResult
import core.Result
import dialogs.ErrorDialog

abstract class AlertCards internal constructor() : f2.g_2 {
    // this class only has methods used for composing certain UI elements
    companion object {
        @Composable
        @JvmStatic
        fun MessageBody(
           state : MutableState<PreviewChatState>,
           onEvent: (ChatEvent) -> Unit
        ) {
            val replyModel = state.value.messageReplyModel

            // Any sender other than the other user's profileId, including a null reply model, is
            // labelled with the local profile name; only a matching id shows the other user's
            // viewName.
            val senderName = if (replyModel?.senderUser != state.value.otherUserProfile?.profileId)
                state.value.profile.name else state.value.otherUserProfile?.viewName
            val title = Errors.replyingTo.text() + senderName
            // Chosen by type code: text replies show their message or "", stickers, voice and
            // images show a fixed label, and unknown codes or a null reply show "".
            val message =
                if (replyModel?.type == MessageType.MESSAGE.code) (replyModel?.message ?: "")
                else if (replyModel?.type == MessageType.STICKER.code) Errors.sticker.text()
                else if (replyModel?.type == MessageType.VOICE.code) Errors.voiceMessage.text()
                else if (replyModel?.type == MessageType.IMAGE.code) Errors.image.text()
                else ""

            ErrorDialog(
                title,message
            ) {
                // Dismissing the preview clears the pending reply by sending ReplyMessage with
                // null.
                onEvent.invoke(ChatEvent.ReplyMessage(null))
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun VerifyDialog(
            dialogModifier: Modifier,
            title: String?,
            result: Result?,
            event: (Result?) -> Unit,
            onDismiss: () -> Unit
        ) {
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                modifier = dialogModifier,
                sheetState = rememberModalBottomSheetState(),
                containerColor = MaterialTheme.colorScheme.surfaceVariant
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // While the result is a LoadingResult the button is replaced by the spinner,
                    // so event cannot be fired again until loading ends.
                    if (result is LoadingResult) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(48.dp),
                            strokeWidth = 4.dp
                        )
                    } else {
                        // The current result is handed back unchanged, and a null title shows an
                        // empty label.
                        TextButton(onClick = { event(result) }) {
                            Text(text = title.orEmpty())
                        }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun SnackbarHost(snackbarHostState: SnackbarHostState) {
            // The full package name is required because this companion's own SnackbarHost would
            // shadow the Material one, and an unqualified call would recurse into itself.
            androidx.compose.material3.SnackbarHost(
                hostState = snackbarHostState
            )
        }

        @Composable
        @JvmStatic
        fun TopBar(onEvent: (ChatEvent) -> Unit) {
            val zoomState = LocalFocusManager.current
            val style = Modifier.size(Icon2.iconSpacingSmall())

            // Keyed on onEvent and the focus manager, so the click lambda is rebuilt only when one
            // of them changes.
            val snackbarHostState = remember(onEvent, zoomState) {
                {
                    // Focus is cleared before Back is sent, so no field still holds focus when the
                    // screen is left.
                    zoomState.clearFocus()
                    onEvent(ChatEvent.Back)
                }
            }
            IconButton(
                onClick = snackbarHostState,
                modifier = style
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }

        }

        @Composable
        @JvmStatic
        fun VerifyContent(
            modifier : Modifier,
            state : MutableState<VerifyBadgeState>,
            contentHeight: Float,
            gotoVerify : () -> Unit
        ){
            val verificationModifier = modifier
                .fillMaxSize()
                .systemBarsPadding()

            Column(
                modifier = verificationModifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // pick the window size class from the current screen width
                val screenWidth = ComposeUtils.getScreenWidthDp()
                // Upper bounds are exclusive: 249 is Compact, 250 and 320 are Medium, 599 is
                // Expanded, and 600 or more is Large.
                val columnStyle =
                    if (screenWidth < 250) CompactWindowSize()
                    else if (screenWidth < 400) MediumWindowSize()
                    else if (screenWidth < 600) ExpandedWindowSize()
                    else LargeWindowSize()
                // Narrow classes fill the screen with 16dp side padding; the others get a fixed
                // width taken from contentHeight as dp, so 360f gives 360.dp.
                val contentModifier = if (ClassKeys.isNarrow(columnStyle)) Modifier.padding(start = 16.dp, end = 16.dp).fillMaxSize()
                else Modifier.width(contentHeight.dp)

                Box(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = contentModifier.align(Alignment.Center).fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    )
                    {
                        // The weighted children (1, 0.05, 1, 0.2 and 2, 4.25 in total) split the
                        // height left after the fixed-size items, so the loading column gets about
                        // 47% of it.
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(IconRegistry.iconVerify()),
                            contentDescription = "verify your identity",
                            modifier = Modifier.size(Avatar.avatarLargeSize())
                        )
                        Spacer(modifier = Modifier.weight(0.05f))
                        emptySpacer()
                        Text(
                            text = Errors.verifyTitle.text(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.displaySmall
                        )
                        emptySpacer()
                        val subtitle = Errors.verifyDescription.text()
                        Text(
                            text = subtitle,
                            modifier = Modifier,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(modifier = Modifier.weight(1f))

                        emptySpacer()
                        emptySpacer()
                        emptySpacer()
                        // One row per benefit, each followed by a 16dp gap, aligned to the start
                        // rather than centred like the rest.
                        listOf(
                            Errors.verifyBenefitFirst,
                            Errors.verifyBenefitSecond,
                            Errors.verifyBenefitThird
                        ).forEach { item ->
                            Row(
                                modifier = Modifier.align(Alignment.Start),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(Modifier.width(16.dp))
                                Image(
                                    painter = painterResource(IconRegistry.iconVerify()),
                                    contentDescription = "verification benefits",
                                    modifier = Modifier.size(Icon2.iconSize()),
                                )
                                Spacer(Modifier.width(16.dp))
                                Text(
                                    text = item.text(),
                                    modifier = Modifier,
                                    style = MaterialTheme.typography.titleSmall
                                )
                                Spacer(Modifier.width(16.dp))
                            }
                            Spacer(Modifier.height(16.dp))
                        }

                        Spacer(modifier = Modifier.weight(0.2f))
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = AppDefaults.topShape
                        ) {
                        }
                        // Because its height comes from the weight, this column takes the same
                        // space whether the spinner shows or not, so the button below never moves.
                        Column(
                            modifier = Modifier.weight(2f),
                            verticalArrangement = Arrangement.Center
                        ) {
                            // The spinner needs both the showLoading flag and a LoadingResult, and
                            // either one turning false fades it out.
                            AnimatedVisibility(state.value.showLoading && state.value.verificationPoseResult is LoadingResult,
                                enter = fadeIn(),
                                exit = fadeOut()
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        // The verify button stays visible and clickable while loading, and every
                        // tap calls gotoVerify.
                        PopupDialog(
                            Modifier.fillMaxWidth(),
                            onClick = gotoVerify
                        ) {
                            Text(text = Errors.verifyTitle.text())
                        }
                    }
                    Spacer(modifier = Modifier.size(16.dp))
                }
                Spacer(modifier = Modifier.height(64.dp))
            }
        }
    }
}

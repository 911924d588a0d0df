package app.navigation

import androidx.compose.runtime.Composable
import app.chat2.ChatState
import app.chat3.PreviewChatState
import app.photoupload.VerifyBadgeState
import app.profile5.ProfileDisplayState
import app.ui.common.AppUiHelpers
import http.ErrorInfo
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// ContentLambda's reads under the names its states and texts have.

@Composable
fun StringResource.asString(): String = stringResource(this)

/** An error's message is already its text. */
fun String.asString(): String = this

/** The chat list's badge: the unread messages. */
val ChatState.badgeCount: Long get() = imCount

/** The chat's typed message. */
val PreviewChatState.input get() = message

val PreviewChatState.errorMessage: String get() = messageError

internal val ProfileDisplayState.errorMessage: String get() = messageError

/** The badge verification's error: the error dialog's description. */
val VerifyBadgeState.error: ErrorInfo? get() = errorDialogDesc

/** A slot that shows [content] where it stands. */
@Composable
fun AppUiHelpers.ContentSlot(content: @Composable () -> Unit) = content()

/*
 * Renders small Compose fragments from one shared MutableState, such as error messages, a badge
 * count, a text-field placeholder, a bottom spacer and a resend label. The integer kind chosen at
 * construction decides which block invoke draws and which concrete type state.value is cast to.
 * Each cast is unchecked, so the state handed in must match the kind or the cast throws during
 * composition. Several kinds reuse the same block and differ only in the state type they read.
 */
package app.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.ui.AuthContentLambda
import app.ui.CountDownState
import app.auth.ui.LoginViewState
import app.chat2.ChatState
import app.chat3.PreviewChatState
import app.feature2.ProfilePhotoState
import app.photoupload.VerifyBadgeState
import app.profile5.ProfileDisplayState
import app.ui.ErrorKey
import app.ui.UiError
import app.ui.common.AppUiHelpers
import app.ui.common.InsetHelpers
import app.ui.lambda.ContentUiState

// Composable content blocks that read the same state; kind selects the block.
class ContentLambda(private val state: MutableState<*>, private val kind: Int) {
    // Error message of a nullable UiError state, centered over the full width.
    @Composable
    private fun labeledContent() {
        val modifier = Modifier.fillMaxWidth()
        val color = MaterialTheme.colorScheme.error
        // A null state.value passes the nullable cast, and a null error or message becomes an
        // empty string, so the Text still takes its full-width slot; a non-null value of another
        // type throws.
        val message = (state.value as UiError?)?.message
        Text(
            text = message?.asString() ?: "",
            modifier = modifier,
            color = color,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Called once per composition; receiver is read only by kind 13 and ignored by every other
     * kind.
     */
    @Composable
    operator fun invoke(receiver: Any?) {
        // Kind values with no explicit branch fall to the else block, which expects a
        // ProfileDisplayState.
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 15, 16, 18, 19, 20, 21 -> {
                labeledContent()
            }
            // Draws the same error label as the group above and reads the same nullable UiError
            // state.
            10, 11, 12 -> {
                labeledContent()
            }
            // The count is shown as plain text, so a badgeCount of 3 renders "3" in white with 2dp
            // on each side.
            9 -> {
                Text(
                    text = (state.value as ChatState).badgeCount.toString(),
                    modifier = Modifier.padding(start = 2.dp, end = 2.dp),
                    color = Color.White
                )
            }
            13 -> {
                // The receiver must be the text field's inner composable; the field itself is
                // drawn by invoking it after the optional placeholder.
                val innerTextField = receiver as @Composable () -> Unit
                // Placeholder while the input is empty
                if ((state.value as ContentUiState).input.value.text.isEmpty()) {
                    val modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp)
                    AppUiHelpers.emptySpacer()
                    val placeholder = ErrorKey.inputPlaceholder.asString()
                    val typography = MaterialTheme.typography
                    val color = MaterialTheme.colorScheme.onSurfaceVariant
                    Text(
                        text = placeholder,
                        modifier = modifier,
                        style = typography.bodySmall.copy(color = color, textDirection = TextDirection.Content)
                    )
                }
                // Called after the placeholder so the field draws over it in the same decoration
                // box, keeping the cursor visible on empty input.
                innerTextField()
            }
            14, 17 -> {
                Spacer(Modifier.height(8.dp))
                val modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
                // Kinds 14 and 17 share the layout and differ only in the state type that supplies
                // errorMessage.
                val message = if (kind == 14) {
                    (state.value as ContentUiState).errorMessage
                } else {
                    (state.value as PreviewChatState).errorMessage
                }
                val typography = MaterialTheme.typography
                val color = MaterialTheme.colorScheme.error
                Text(
                    text = message,
                    modifier = modifier,
                    color = color,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                    style = typography.bodyMedium
                )
            }
            22, 23 -> {
                // Bottom space: state height plus the bottom inset and a fixed margin
                val insets = WindowInsets.navigationBars
                val density = LocalDensity.current
                val bottom = InsetHelpers.bottomDp(insets, density)
                // The state holds a pixel number converted with pxToDp; for example, a converted
                // 100dp plus a 24dp navigation-bar inset gives a 140dp spacer.
                Spacer(Modifier.height(AppUiHelpers.pxToDp((state.value as Number).toFloat()) + bottom + 16.dp))
            }
            24 -> {
                AppUiHelpers.emptySpacer()
                val s = ErrorKey.resendLabel.asString()
                val t = MaterialTheme.typography
                // While the countdown is above zero, for example 30, the label uses onSurface at
                // 40% alpha; at 0 or below it switches to the primary color.
                val c = if ((state.value as LoginViewState).resendCountDown > 0) {
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
                } else {
                    MaterialTheme.colorScheme.primary
                }
                Text(text = s, style = t.titleSmall.copy(color = c))
                Spacer(Modifier.width(8.dp))
                // The nested AuthContentLambda gets the same state, so it must accept a
                // LoginViewState for kind 6; kind 25 differs only by passing 9.
                AppUiHelpers.ContentSlot { AuthContentLambda(state, 6)() }
            }
            25 -> {
                AppUiHelpers.emptySpacer()
                val s = ErrorKey.resendLabel.asString()
                val t = MaterialTheme.typography
                val c = if ((state.value as LoginViewState).resendCountDown > 0) {
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
                } else {
                    MaterialTheme.colorScheme.primary
                }
                Text(text = s, style = t.titleSmall.copy(color = c))
                Spacer(Modifier.width(8.dp))
                AppUiHelpers.ContentSlot { AuthContentLambda(state, 9)() }
            }
            26 -> {
                AppUiHelpers.emptySpacer()
                val s = ErrorKey.resendLabel.asString()
                val t = MaterialTheme.typography
                // Same resend row as kinds 24 and 25, but the countdown is read from a
                // CountDownState and the nested block uses kind 13.
                val c = if ((state.value as CountDownState).resendCountDown > 0) {
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
                } else {
                    MaterialTheme.colorScheme.primary
                }
                Text(text = s, style = t.titleSmall.copy(color = c))
                Spacer(Modifier.width(8.dp))
                AppUiHelpers.ContentSlot { AuthContentLambda(state, 13)() }
            }
            // Unlike labeledContent, this Text has no width modifier, so centering applies only
            // within the text's own width.
            27 -> {
                val color = MaterialTheme.colorScheme.error
                val error = (state.value as VerifyBadgeState).error
                Text(
                    text = error?.message?.asString() ?: "",
                    color = color,
                    textAlign = TextAlign.Center
                )
            }
            // Same layout as kinds 14 and 17, reading errorMessage from a ProfilePhotoState.
            28 -> {
                Spacer(Modifier.height(8.dp))
                val modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
                val message = (state.value as ProfilePhotoState).errorMessage
                val typography = MaterialTheme.typography
                val color = MaterialTheme.colorScheme.error
                Text(
                    text = message,
                    modifier = modifier,
                    color = color,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                    style = typography.bodyMedium
                )
            }
            else -> {
                // Padding comes before fillMaxWidth, so the 8dp sits on all four sides outside the
                // text's full-width area; unlike kinds 14, 17 and 28 there is no leading spacer
                // and no fixed line height.
                val modifier = Modifier.padding(8.dp).fillMaxWidth()
                val message = (state.value as ProfileDisplayState).errorMessage
                val color = MaterialTheme.colorScheme.error
                val typography = MaterialTheme.typography
                Text(
                    text = message,
                    modifier = modifier,
                    color = color,
                    textAlign = TextAlign.Center,
                    style = typography.bodyMedium
                )
            }
        }
    }
}

/*
 * Holds one snackbar's message, kind, position and timing as Compose state. showMessage fills
 * these fields and sets dismissTrigger. Content composes only while the trigger is true and starts
 * TimedFlagSetter, which sets `visible` after 300 ms and clears both flags once the duration has
 * passed. AnimatedVisibility fades the body in and out over 500 ms. close clears both flags at
 * once.
 */
package app.actions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent

class SnackbarState : KoinComponent {
    val dismissTrigger = MutableStateFlow(false)
    val visible = mutableStateOf(false)
    /**
     * The duration is counted from the trigger and includes the 300 ms show delay. A value below
     * 300 makes the second delay non-positive, so the message hides right after appearing.
     */
    val duration = mutableStateOf(2500L)
    val kind = mutableStateOf(MessageType.Success)
    val position = mutableStateOf(SnackbarPosition.Top)
    val message = mutableStateOf("")
    val dismissing = mutableStateOf(false)

    fun showMessage(
        kind: MessageType,
        message: String,
        durationMillis: Long = 2500L,
        position: SnackbarPosition = this.position.value,
        dismissable: Boolean = dismissing.value,
    ) {
        duration.value = durationMillis
        this.kind.value = kind
        this.position.value = position
        this.message.value = message
        dismissing.value = dismissable
        // Setting true while the trigger is already true emits nothing, so the timer of a showing
        // message is not restarted.
        dismissTrigger.value = true
    }

    /** Hides the message now, as its timer does once the duration has passed. */
    fun close() {
        dismissTrigger.value = false
        visible.value = false
    }

    @Composable
    fun Content() {
        if (!dismissTrigger.collectAsState().value) return

        // The Unit key starts the timer once each time Content passes the early return. When the
        // trigger clears, the effect leaves composition and is cancelled.
        LaunchedEffect(Unit, remember(this) { TimedFlagSetter(this) })

        AnimatedVisibility(
            visible = visible.value,
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500)),
        ) {
            ComposeContentLambda(this@SnackbarState, 1).invoke(this, currentComposer, 0)
        }
    }

    companion object {
        /**
         * showMessage in the compiled form with defaults the Java callers use: mask bit 4 leaves
         * the duration at its default; position and dismissable always keep theirs here.
         */
        @JvmStatic
        fun showMessage(state: SnackbarState, kind: MessageType, message: String, durationMillis: Long, mask: Int) =
            state.showMessage(kind, message, if (mask and 4 != 0) 2500L else durationMillis)
    }
}

package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.appearance.AppDefaults
import app.appearance.Icon2
import app.dialog.ErrorDialog
import app.download.SessionDataSource
import app.icons.AppIcons
import app.realtime.ConnectedState
import app.realtime.ConnectingState
import app.realtime.ConnectionState
import app.realtime.DisconnectedState
import app.realtime.FailedState
import app.theme.AppTheme
import app.theme.ApplyTextDefaults
import app.util.Errors
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.koin.compose.koinInject

/**
 * Widens signed and unsigned integer values to [Long] and [Float] to [Double];
 * any other value is returned unchanged.
 */
fun Any.widenNumber(): Any = when (this) {
    is Byte -> toLong()
    is UByte -> toLong()
    is Short -> toLong()
    is UShort -> toLong()
    is Int -> toLong()
    is UInt -> toLong()
    is ULong -> toLong()
    is Float -> toDouble()
    else -> this
}

@Composable
fun VerificationButton(
    state: MutableState<*>,
    onClick: () -> Unit,
) {
    val local = Errors.verificationTitle.asString()
    ErrorDialog(local, "", { onClick() })
}

/**
 * Invokes the suspending lambda with [receiver], handing it [completion] wrapped in a
 * continuation implementation that matches the completion's context.
 */
fun <R, T> (suspend R.() -> T).callSuspending(receiver: R, completion: Continuation<T>): Any? {
    val context = completion.context
    // Identity check against the EmptyCoroutineContext singleton picks the wrapper; any other
    // context is passed along with the completion.
    val wrapped = if (context === EmptyCoroutineContext) ob.e_2(completion) else ob.f_2(completion, context)
    // A suspend R.() -> T is invocable as a two-argument function of receiver and continuation;
    // the result is the value or the suspension marker.
    @Suppress("UNCHECKED_CAST")
    return (this as Function2<R, Continuation<*>, Any?>).invoke(receiver, wrapped)
}

@Composable
fun VerificationCard(modifier: Modifier = Modifier, onClick: (() -> Unit)?) {
    val dataSource = koinInject<SessionDataSource>()
    // Collection pauses while the lifecycle is below STARTED, so the card keeps the last seen
    // description.
    val uiState = dataSource.store.state.collectAsStateWithLifecycle()
    // Starts as ConnectedState, so the first frame shows a green dot and the connected label.
    val status = remember { mutableStateOf<ConnectionState>(ConnectedState) }
    // Keyed on the status, so colour and label are recomputed only when it changes.
    val statusColor = remember(status.value) {
        when (status.value) {
            ConnectedState -> Color.Green
            ConnectingState -> Color.Yellow
            // Disconnected and failed look the same to the user.
            DisconnectedState, FailedState -> Color.Gray
        }
    }
    val statusLabel = remember(status.value) {
        when (status.value) {
            ConnectedState -> Errors.connected
            ConnectingState -> Errors.connecting
            DisconnectedState, FailedState -> Errors.disconnected
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The name is only clickable when a click handler is supplied.
        val nameModifier = if (onClick == null) {
            AppTheme.typography
            ApplyTextDefaults(Modifier)
            Modifier
        } else {
            AppTheme.typography
            ApplyTextDefaults(Modifier)
            // Clipping before clickable keeps the press ripple inside the corner shape.
            Modifier.clip(AppDefaults.cornerShape).clickable { onClick() }
        }
        Text(uiState.value.description.status, modifier = nameModifier, style = AppTheme.typography.title)
        Spacer(Modifier.width(4.dp))
        if (uiState.value.description.isVerified) {
            Icon(
                rememberVectorPainter(AppIcons.Verified),
                "verified",
                Modifier.size(Icon2.largeIconSize()),
                tint = Color.Magenta,
            )
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Connection status dot followed by its label.
        Box(Modifier.clip(CircleShape).background(statusColor).size(Icon2.iconSpacingSmall()))
        Spacer(Modifier.width(8.dp))
        // The caller's modifier applies to this label only, not to either row.
        Text(statusLabel.asString(), modifier = modifier, style = AppTheme.typography.caption)
    }
}

package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

/**
 * Hands each one-shot event of [flow] to [onEvent] while the screen is at least STARTED, on the
 * immediate main dispatcher, so no event is handled while the screen is in the background. A new
 * flow or lifecycle restarts the collection.
 */
@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, onEvent: (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(flow, lifecycleOwner.lifecycle) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            withContext(Dispatchers.Main.immediate) {
                flow.collect(onEvent)
            }
        }
    }
}

/** The same for the events a view model sends into [channel]. */
@Composable
fun <T> ObserveAsEvents(channel: ReceiveChannel<T>, onEvent: (T) -> Unit) =
    ObserveAsEvents(remember(channel) { channel.receiveAsFlow() }, onEvent)

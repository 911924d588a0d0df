package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/**
 * Helpers shared by the app's screens and records.
 */
object StateHelper {
    /** The current wall-clock time in epoch milliseconds, as records stamp it. */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /** The state flow's current value as Compose state (collectAsState). */
    @Composable
    fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()
}

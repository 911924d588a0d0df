package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** androidx.compose.runtime's SnapshotStateKt, as the callers name it. */
object StateHelper {
    /**
     * flow.collectAsState(). The state collectAsState hands back is the MutableState that
     * produceState remembers, which the callers keep as such.
     */
    @JvmStatic
    @Composable
    fun collectAsState(flow: StateFlow<Any?>): MutableState<Any?> = flow.collectAsState() as MutableState<Any?>
}

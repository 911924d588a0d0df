package state

import B0.composeWith
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow

/** Flow.collectAsState in compiled form. */
object StreamStates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(flow: Flow<*>, initial: Any?, composer: Composer): State<Any?> {
        var state: State<Any?>? = null
        composeWith(composer) { state = (flow as Flow<Any?>).collectAsState(initial) }
        return state!!
    }
}

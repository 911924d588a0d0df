package a7

import B0.composeWith
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/** androidx.lifecycle.compose.FlowExtKt */
object b_2 {
    /** collectAsStateWithLifecycle() of [flow] in the caller's composition. */
    @JvmStatic
    fun <T> C(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> {
        var state: State<T>? = null
        composeWith(composer) { state = flow.collectAsStateWithLifecycle() }
        return state!!
    }
}

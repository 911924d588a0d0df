package app.resources

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** The state of a request a screen waits on. */
interface Resource<out T>

/** A request under way: its [progress] when it reports one, and how to [cancel] it. */
class ResourceLoading<out T>(val progress: LoadingProgress?, val cancel: () -> Unit) : Resource<T>

/** A request's progress: unknown ([indeterminate]) or the [fraction] done, 0 to 1. */
class LoadingProgress(val indeterminate: Boolean, val fraction: StateFlow<Float>) {
    /** The fraction as a state the composition follows. */
    fun collectFraction(composer: Composer): State<Float> {
        var state: State<Float>? = null
        B0.composeWith(composer) { state = fraction.collectAsState() }
        return state!!
    }
}

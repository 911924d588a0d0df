package app.state

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.navigation2.SceneItem

/**
 * The nav host's seeking flag (kind 8, derived): a back gesture is in progress and there is an
 * entry below to seek back to.
 */
class DerivedCalculation(
    private val backInProgress: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") progress: MutableFloatState,
    private val previousEntryState: MutableState<SceneItem?>,
    @Suppress("UNUSED_PARAMETER") targetEntryState: MutableState<SceneItem?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = backInProgress.value && previousEntryState.value != null
}

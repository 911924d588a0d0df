package app.navigation2

import app.ui.common.AppUiHelpers

// Progress 1 finishes the transition, 0..1 seeks to the target entry, -1 seeks back to the start.
internal class NavBackStackEffect(
    private val controller: NavController,
    private val progress: B0.l0_2,
    private val backStackState: B0.g0_2<Z.g0_2>,
    private val currentEntry: B0.g0_2<SceneItem?>,
    private val visibleState: B0.g0_2<Boolean>,
) : suspend (Kb.F_2) -> Unit {
    override suspend fun invoke(scope: Kb.F_2): Unit = invokeSuspend()

    suspend fun invokeSuspend() {
        // The order matters: exactly 1 is tested before the 0..1 range. Below 0, only exactly -1
        // has an effect; other negative values do nothing.
        if (progress.floatValue == 1.0f) {
            var seekState = backStackState.value as Z.g0_2
            // Throws if the entry was cleared before this effect runs.
            var target = currentEntry.value!!
            // Animates the rest of the way to the target; nothing runs while no transition is
            // attached to the state.
            seekState.animateTo(target)
            // Hides the state before popping, then resets progress to 0 so the next back gesture
            // starts from the beginning.
            visibleState.value = false
            controller.popBackStack()
            AppUiHelpers.setFloatValue(progress, 0.0f)
        } else if (progress.floatValue >= 0.0f) {
            var seekState = backStackState.value as Z.g0_2
            var fraction = progress.floatValue
            var target = currentEntry.value!!
            seekState.seekTo(fraction, target)
        } else if (progress.floatValue == -1.0f) {
            var seekState = backStackState.value as Z.g0_2
            var target = currentEntry.value!!
            seekState.seekTo(0.0f, target)
            visibleState.value = false
            AppUiHelpers.setFloatValue(progress, 0.0f)
        }
    }
}

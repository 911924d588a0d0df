/*
 * Sets the visible flag and restarts progress at 0, then collects the events flow through a
 * FlowEmitterAdapter built on progress.
 */
package app.navigation2

import app.chat.FlowEmitterAdapter
import app.ui.common.AppUiHelpers
import java.util.concurrent.CancellationException

// Shows the state and moves the progress from 0 to 1 once the flow has been collected.
internal class FadeInCoroutine(
    private val visibleState: B0.g0_2<Boolean>,
    private val progress: B0.l0_2,
) : suspend (Nb.h_2) -> Unit {
    override suspend fun invoke(events: Nb.h_2): Unit = invokeSuspend(events)

    suspend fun invokeSuspend(events: Nb.h_2) {
        visibleState.value = true
        AppUiHelpers.setFloatValue(progress, 0.0f)
        try {
            events.collect(FlowEmitterAdapter(progress, 8))
            // Completion always leaves progress at 1; the write is skipped when collection already
            // reached it.
            if (progress.floatValue == 1.0f) {
                return
            }
            AppUiHelpers.setFloatValue(progress, 1.0f)
        } catch (e: CancellationException) {
            // Cancellation while collecting hides the state again and is not rethrown.
            visibleState.value = false
        }
    }
}

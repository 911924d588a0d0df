/*
 * Activates the showcase overlay after a half-second wait and starts its startup work, unless ads
 * are hidden or feature id 7 is already enabled.
 */
package app.chat.actions

import app.ads.settings.AdSettingsRepository
import app.coroutines.launch
import app.chat.actions.HomeStateHolder as MutableState
import app.showcase.ShowcaseOverlay
import app.showcase.ShowcaseStartupCoroutine
import kotlinx.coroutines.delay

class DelayedFlagCoroutine(
    private val stateFlow: MutableState,
    private val features: AdSettingsRepository,
    private val viewModel: ShowcaseOverlay,
) {
    suspend fun run() {
        if (stateFlow.value.hideAds || features.adSettingsSource.isEnabled(7)) {
            return
        }
        // The checks run before the wait, so a change during these 500 ms does not stop
        // activation.
        delay(500)
        viewModel.isActive.value = true
        launch(null, ShowcaseStartupCoroutine(viewModel, null))
    }
}

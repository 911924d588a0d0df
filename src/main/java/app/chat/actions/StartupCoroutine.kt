/*
 * Runs screen startup: it loads recommendations, starts the delayed showcase overlay, and marks
 * feature id 8 shown once id 7 is enabled.
 */
package app.chat.actions

import app.ads.settings.AdSettingsRepository
import app.chat.actions.HomeStateHolder as MutableState
import app.showcase.ShowcaseOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartupCoroutine(
    private val handler: ProfileViewModel,
    private val scope: CoroutineScope,
    private val features: AdSettingsRepository,
    private val stateFlow: MutableState,
    private val viewModel: ShowcaseOverlay,
) {
    suspend fun run() {
        handler.loadRecommendations()
        val startup = DelayedFlagCoroutine(stateFlow, features, viewModel)
        // This is launched in scope rather than awaited, so run continues without waiting through
        // the 500 ms delay.
        scope.launch { startup.run() }
        if (features.adSettingsSource.isEnabled(7) && !features.adSettingsSource.isEnabled(
                8,
            )
        ) {
            features.cacheStore.markShown(8)
        }
    }
}

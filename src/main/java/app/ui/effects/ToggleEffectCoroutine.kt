package app.ui.effects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToggleEffectCoroutine(
    private val owner: EffectOwner
) {
    suspend operator fun invoke(enabled: Boolean) {
        // The lazily created provider is resolved before switching to the main dispatcher
        if (enabled) {
            owner.apiService.value
            // withContext returns to the caller's own context once the block finishes.
            withContext(Dispatchers.Main) { EnableEffectBlock(owner).invoke() }
        } else {
            owner.apiService.value
            withContext(Dispatchers.Main) { DisableEffectBlock(owner).invoke() }
        }
    }
}

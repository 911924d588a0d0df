/*
 * Acts on a map of integer-keyed feature flags for ProfileViewModel. If flag 7 is set, it waits
 * 200 ms and then configures the shared SettingsRepository with the current language and a
 * callback. This is skipped when the UI state suppresses prompts or session flag 8 is set. If flag
 * 8 is set, it waits another 200 ms and pushes a mode-15 ProfileStateUpdate.
 */
package app.chat.actions

import app.actions.SettingsRepository
import app.ads.settings.LanguageManager
import app.appearance.CustomLanguage
import app.appearance.EnglishLanguage
import app.appearance.PersianLanguage
import holder.KoinHolder as ChatScreens
import callbacks.ViewModelCallback
import kotlinx.coroutines.delay

internal suspend fun ProfileViewModel.featureFlagCollector(featureFlags: Map<Int, Boolean>) {
    // A missing key reads as null and counts as false.
    if (featureFlags[7] == true) {
        delay(200L)
        if (!uiState.value.promptSuppressed && !sessionStore.flags.isSet(8)) {
            val languageManager = ChatScreens.getKoin().get<LanguageManager>()
            val settingsRepository = ChatScreens.getKoin().get<SettingsRepository>()
            val languageState = languageManager.languageState
            // The check is exhaustive over the three language types, and a custom language counts
            // as Persian only when its tag is "fa".
            val isPersian = when (languageState.value) {
                is PersianLanguage -> true
                is EnglishLanguage -> false
                is CustomLanguage -> languageState.value.tag == "fa"
            }
            val callback = ViewModelCallback(14, this, settingsRepository)
            settingsRepository.isPersian.value = isPersian
            settingsRepository.callback = callback
            // Only made visible the first time in this process.
            if (!SettingsRepository.shown) {
                settingsRepository.isVisible.value = true
            }
            SettingsRepository.shown = true
        }
    }

    if (featureFlags[8] == true) {
        delay(200L)
        updateState(ProfileStateUpdate(this, 15))
    }
}

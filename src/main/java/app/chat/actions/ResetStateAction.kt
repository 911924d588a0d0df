/*
 * Marks showcase 8 as shown in the cache store, then sets the preferences state flag to false.
 */
package app.chat.actions

import app.actions.SettingsRepository

class ResetStateAction(
    private val viewModel: ProfileViewModel,
    private val preferences: SettingsRepository
) {
    suspend fun execute() {
        viewModel.sessionStore.cacheStore.markShowCaseShown(8)
        preferences.state.value = false
    }
}

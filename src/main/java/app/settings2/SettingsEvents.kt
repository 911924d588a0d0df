package app.settings2

/** Saves the picked value to the profile (SettingsViewModel.handleEvent). */
object Refresh : DeviceDataSource()

/**
 * The one-shot event SettingsViewModel sends on its events channel shortly after it starts
 * (EventCollector).
 */
object DatabaseHolder

/** SettingsViewModel.uiState: Idle at the start and again after each save. */
sealed class UiState {
    object Idle : UiState()
}

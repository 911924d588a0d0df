package app.camera.settings

/** Saves the picked value to the profile (SettingsViewModel.handleEvent). */
internal object SaveEvent : ProfileEvent()

/** SettingsViewModel.collectionId: Idle from the start. */
sealed class CollectionState {
    object Idle : CollectionState()
}

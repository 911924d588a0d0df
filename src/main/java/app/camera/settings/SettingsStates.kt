package app.camera.settings

/** Saves the picked value to the profile (SettingsViewModel.handleEvent); ProfileAction kind 0 sends it. */
internal object SaveEvent : ProfileEvent()

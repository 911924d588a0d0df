package app.camera.settings

/**
 * The smoking page's view model (the scene graph's kind 17, route [SmokingUrl]) under the name the
 * scene factory and the screen updater give it.
 */
internal typealias CameraSettingsViewModel = SettingsViewModel

package config

/** The pickers' catalogues under the name the car picker uses. */
typealias SettingsController = app.settings.SettingsController

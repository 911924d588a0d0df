package settings

/** The pickers' catalogues under the name the country picker uses. */
typealias SettingsController = app.settings.SettingsController

package app.flow

/**
 * QueryConfig's tag 0 names its extra so: CoroutineAdapter's kind 0 hands it the ProfileRepository
 * (AdSettingsLoader passes its database's profile repository), whose database holds the settings
 * tables.
 */
typealias SettingsRepository = app.profile.ProfileRepository

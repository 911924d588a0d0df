package app.datastore

/**
 * QueryConfig's tag 13 names its extra so: CoroutineAdapter's kind 5 hands it the
 * MoreSeenUiState (app.actions.SettingsRepository).
 */
typealias PreferencesRepository = app.actions.SettingsRepository

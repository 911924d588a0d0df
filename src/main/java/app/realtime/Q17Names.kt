package app.realtime

/** The class FactoryDefinitions builds as MoreSeenUiState (app.actions.SettingsRepository). */
typealias MoreSeenUiState = app.actions.MoreSeenUiState

package app.realtime

/** The class FactoryDefinitions builds as MoreSeenUiState (app.actions.SettingsRepository). */
typealias MoreSeenUiState = app.actions.MoreSeenUiState

/** The lazy Koin lookup by index a KoinComponent hands to lazy() (the credential handler's kind 0). */
typealias KoinLazyProvider = ServiceResolver

package settings

/**
 * The repository the showcase overlay resolves from Koin and hands to ShowcaseCompletionCoroutine,
 * which records a finished step in its show-case store.
 */
typealias SettingsRepository = app.ads.settings.AdSettingsRepository

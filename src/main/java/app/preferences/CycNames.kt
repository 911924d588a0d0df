package app.preferences

/**
 * The language log message (LanguageChangeLog, built with the language and its kind) under the
 * name the settings screen's language collector uses.
 */
typealias PreferenceLogMessage = app.profile.LanguageChangeLog

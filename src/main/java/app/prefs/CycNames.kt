package app.prefs

/**
 * The Koin-held Json that the settings mapping (QueryConfig tag 0) looks up before decoding the
 * stored reward list, as ShowCaseRepository looks it up from the root scope.
 */
typealias SettingsManager = kotlinx.serialization.json.Json

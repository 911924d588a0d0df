package app.profile2

/**
 * LanguageViewModel's state: whether dates are shown in the app's own language (every language
 * but "en"), as LanguageCollector sets it and the profile list reads it.
 */
data class ProfileState(val isLocalized: Boolean)

package app.language.ui

/** ConditionalCallback's name for the name screen's signal (kind 12). */
typealias LanguageEvent = InitialEffect

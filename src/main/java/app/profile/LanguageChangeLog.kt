package app.profile

import app.appearance.Language

/**
 * The debug message LanguageManager logs when a new language is chosen; kind 0 is the only kind
 * built.
 */
class LanguageChangeLog(private val language: Language, private val kind: Int) : () -> String {
    override fun invoke(): String = "Set language: ${language.tag}"
}

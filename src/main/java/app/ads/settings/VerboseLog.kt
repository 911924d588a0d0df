package app.ads.settings

import app.appearance.Language

/** The debug message LanguageManager logs for each value of its language state. */
class VerboseLog(private val language: Language) : () -> String {
    override fun invoke(): String = "Language state: ${language.tag}"
}

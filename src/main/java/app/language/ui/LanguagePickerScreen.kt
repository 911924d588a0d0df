package app.language.ui

import app.route.Route

/**
 * Language picker screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object LanguagePickerScreen : Route("https://links.example/languagePicker") {
    override fun toString(): String = "LanguagePickerScreen"
}

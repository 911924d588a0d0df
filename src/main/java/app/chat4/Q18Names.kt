package app.chat4

import settings.reader

/** The ticket screen's go-back signal (PollSignal) under the name the navigation callbacks use. */
typealias Chat4Event = PollSignal

/** The stored value under [key] and its later values, as the ticket drafts are read back. */
fun app.ads.settings.AdSettingsRepository.keyOf(key: String) = reader.getPreference(key)

/** TextFieldValue(text, selection, composition) with its defaults, which Java can't call directly. */
object TextFieldValues {
    @JvmStatic
    fun of(text: String) = androidx.compose.ui.text.input.TextFieldValue(text)
}

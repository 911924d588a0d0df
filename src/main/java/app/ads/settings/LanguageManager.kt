/*
 * Holds the app language as a state flow fed from the profile repository. At construction it
 * starts logging each new value, blocks to load the first stored language, then keeps copying
 * later stored values into the state. languageState, languageStateView and language are one and
 * the same flow. setLanguage writes only the tag to storage and never the flow itself.
 */
package app.ads.settings

import app.appearance.CustomLanguage
import app.appearance.EnglishLanguage
import app.appearance.Language
import app.appearance.PersianLanguage
import app.logging.Logger2
import app.profile.LanguageChangeLog
import app.profile.MappedProfileFlow
import app.profile.ProfileRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking

class LanguageManager(private val storage: ProfileRepository) {
    private val languageSource = MutableStateFlow<Language?>(null)
    val languageFlow = languageSource
    @JvmField
    val languageState = MutableStateFlow<Language>(CustomLanguage(""))
    private val languageStateView = languageState

    /** The current language and its changes (the settings screen and the activity screen follow it). */
    @JvmField
    val language: MutableStateFlow<Language> = languageStateView

    init {
        languageStateView.onEach { value ->
            Logger2.b(null, null, VerboseLog(value), 3)
        }.launchIn(GlobalScope)
        // Load the stored language synchronously before anything reads it
        runBlocking { languageState.value = MappedProfileFlow(storage.languageState, this@LanguageManager, 7).first() }
        // Keep following later changes of the stored language
        MappedProfileFlow(storage.languageState, this, 7).onEach { lang ->
            languageState.value = lang
        }.launchIn(GlobalScope)
    }

    /**
     * Persian and English map directly; any other language falls back on its tag, so a custom one
     * tagged "fa" gives "fa" and everything else gives "en".
     */
    fun getLanguageCode(): String = when (languageStateView.value) {
        is PersianLanguage -> "fa"
        is EnglishLanguage -> "en"
        else -> if (languageStateView.value.tag == "fa") "fa" else "en"
    }

    fun setLanguage(language: Language) {
        Logger2.b(null, null, LanguageChangeLog(language, 0), 3)
        storage.storage.insertPreference("language_state", language.tag, 0L)
    }
}

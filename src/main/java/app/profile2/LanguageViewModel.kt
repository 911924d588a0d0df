/*
 * Keeps the profile screen's localization flag in step with the app language. The flag starts as
 * false, and an init subscription passes each emitted language to a LanguageCollector, which
 * rewrites uiState. The view model also exposes an event flow and supplies the session.
 */
package app.profile2

import androidx.lifecycle.viewModelScope
import api.ApiService
import auth.contract.SessionProvider
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ads.settings.LanguageManager
import holder.KoinHolder as ScreenUtils

/**
 * Language settings for profile.
 */
class LanguageViewModel(apiService: ApiService, languageManager: LanguageManager) : BaseViewModel(), SessionProvider {

    /**
     * This is the initial state until the language flow first emits.
     */
    val uiState = MutableStateFlow(ProfileState(false))

    /** Events. */
    val events: SharedFlow<Any> = MutableSharedFlow<Any>().asSharedFlow()

    /**
     * uiState is declared above this block, so it is already set before the collector can read it.
     */
    init {
        // The collection runs in viewModelScope, so it ends when the view model is cleared.
        languageManager.language
            .onEach(LanguageCollector(this))
            .launchIn(viewModelScope)
    }

    /**
     * Comes from the holder imported under the alias ScreenUtils.
     */
    override fun session() = ScreenUtils.getSession()
}

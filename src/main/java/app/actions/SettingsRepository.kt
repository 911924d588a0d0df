package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state of the home deck's one-time swipe tutorial (TutorialComposable 0), which the deck
 * raises once the guided tour's last target (show-case 7) was shown: Koin keeps one instance
 * (FactoryDefinitions builds it with no dependencies, ModuleInitializer binds it as a single).
 * ProfileViewModel's flag collector fills in the language and the callback and shows it;
 * HideAfterDelay hides it and then runs the callback.
 */
class SettingsRepository {
    /** Cleared by ResetStateAction after the handler has run. */
    val state = MutableStateFlow(false)
    val isVisible: MutableState<Boolean> = mutableStateOf(false)
    val isPersian: MutableState<Boolean> = mutableStateOf(false)
    lateinit var callback: () -> Unit

    /** JsonLoader picks the alternate animation for the Persian interface. */
    val useAlternate: MutableState<Boolean>
        get() = isPersian

    companion object {
        /** Set once the dialog was shown in this process; it is not shown again. */
        @JvmStatic
        var shown: Boolean = false
    }
}

/** FactoryDefinitions' name for the same class (body 2). */
typealias MoreSeenUiState = SettingsRepository

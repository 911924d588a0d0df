package app.language.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.actions3.NavigationViewModel
import app.ads.settings.LanguageManager
import app.auth.ui.ContinueClicked
import app.onboarding.OnboardingState
import app.route.SignInScreen
import app.settings3.SelectLanguageAction
import org.koin.core.context.GlobalContext

/**
 * The first run's language step under the splash (LanguageSelectionStep): a picked language is
 * stored as the app's language and shows the continue button, which opens the sign-in screen.
 */
@Composable
fun FirstRunLanguageStep(navigation: NavigationViewModel, modifier: Modifier) {
    val state = remember { mutableStateOf(OnboardingState()) }
    val onEvent: (Any?) -> Unit = remember(navigation) {
        { event ->
            when (event) {
                is SelectLanguageAction -> {
                    GlobalContext.get().get<LanguageManager>().setLanguage(event.lang)
                    state.value = state.value.copy(selectedLanguage = event.lang, isButtonVisible = mutableStateOf(true))
                }
                ContinueClicked -> navigation.navigateTo(SignInScreen.route)
            }
        }
    }
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        LanguageOptions(state, onEvent)
        AdaptiveContinueButton(state, onEvent)
    }
}

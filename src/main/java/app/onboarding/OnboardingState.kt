package app.onboarding

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.appearance.Language

/** The first-run steps: the language is picked first. */
abstract class OnboardingStep

/** The first-run step where the app language is picked. */
data object LanguageSelectionStep : OnboardingStep()

/** The first run: the [step] shown, the [selectedLanguage] and whether the continue button shows. */
data class OnboardingState(
    val step: OnboardingStep = LanguageSelectionStep,
    val selectedLanguage: Language? = null,
    val isButtonVisible: State<Boolean> = mutableStateOf(false),
)

package app.onboarding

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.appearance.EnglishLanguage
import app.appearance.PersianLanguage
import app.auth.ui.ContinueClicked
import app.generated.resources.Res
import app.generated.resources.continueLabel
import app.language.ui.asString
import app.settings3.SelectLanguageAction

/**
 * The language screen's clicks: 0 the continue button; 2, 24 and 26 pick Persian; 3, 25 and 27
 * pick English. Each hands its event to [onEvent].
 */
class OnboardingActionLambda(private val kind: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(
            when (kind) {
                0 -> ContinueClicked
                2, 24, 26 -> SelectLanguageAction(PersianLanguage.PERSIAN)
                else -> SelectLanguageAction(EnglishLanguage.ENGLISH)
            }
        )
    }
}

@Composable
fun OnboardingContinueLabel() = Text(Res.string.continueLabel.asString())

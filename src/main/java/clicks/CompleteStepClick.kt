package clicks

import app.showcase.ShowCaseProperty
import app.showcase.ShowcaseCompletionCoroutine
import settings.SettingsRepository

/**
 * A click on the showcase spotlight ([kind] 9): launches [ShowcaseCompletionCoroutine] in [scope],
 * which records [target] as shown and then runs [onShowCaseCompleted].
 */
class CompleteStepClick(
    private val scope: Kb.F_2,
    private val settingsRepository: SettingsRepository,
    private val target: ShowCaseProperty,
    private val onShowCaseCompleted: yb.a_2,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        Kb.I_2.B(scope, null, null, ShowcaseCompletionCoroutine(settingsRepository, target, onShowCaseCompleted, null), 3)
        return Unit
    }
}

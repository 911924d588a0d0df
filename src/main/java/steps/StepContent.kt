package steps

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.showcase.ShowCaseProperty
import app.showcase.ShowcaseOverlay

/**
 * The content of the showcase overlay's AnimatedVisibility: shows [current], the target of the
 * current [step]. A completed step, or one whose target has no bounds, moves on to the next
 * target; after the last one the overlay hides and [onShowCaseCompleted] runs.
 */
class StepContent(
    private val current: ShowCaseProperty?,
    private val owner: ShowcaseOverlay,
    private val backgroundColor: U0.n_2?,
    private val onShowCaseCompleted: yb.a_2,
    private val sortedTargets: List<*>,
    private val step: B0.g0_2<Any?>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // While the exit animation runs, the step has no target left to draw.
        val target = current ?: return
        val nextStep: yb.a_2 = {
            val next = (step.value as Number).toInt() + 1
            step.value = next
            if (next >= sortedTargets.size) {
                owner.isShowing.value = false
                owner.isActive.value = false
                onShowCaseCompleted.invoke()
            }
            Unit
        }
        owner.showTarget(target, backgroundColor!!, nextStep, nextStep, composer, 0)
    }
}
